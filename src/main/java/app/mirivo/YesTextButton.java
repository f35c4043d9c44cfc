/*
 * A three-argument lambda with a RowScope receiver that, when not skipped, passes R.string.yes
 * through i1_2.H0 to d3_2.b; ActionLambdas wraps its INSTANCE.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class YesTextButton extends Lambda implements Function3 {
    public static final YesTextButton INSTANCE = new YesTextButton();

    public YesTextButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        RowScope buttonScope = (RowScope) receiver;
        f0.h_2 composer = (f0.h_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A null receiver fails here, with $this$TextButton only as the reported parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.z()) {
            // Taken for changed & 81 == 16 with composer.z() true, for example changed 16 or 18;
            // changed 17 keeps bit 0 set and never skips.
            composer.e();
        } else {
            d3_2.b(i1_2.H0(R.string.yes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
