/*
 * A three-argument lambda with a RowScope receiver that, when not skipped, passes R.string.ok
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

public final class OkTextButton extends Lambda implements Function3 {
    public static final OkTextButton INSTANCE = new OkTextButton();

    public OkTextButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        RowScope buttonScope = (RowScope) receiver;
        f0.h_2 composer = (f0.h_2) composerObj;
        // changedObj must be a Number; mask 81 keeps bits 0, 4 and 6, so 16 and 18 may skip while
        // 17 and 80 cannot.
        int changed = ((Number) changedObj).intValue();
        // The receiver must be non-null; the string is only the parameter name reported otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            d3_2.b(i1_2.H0(R.string.ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
