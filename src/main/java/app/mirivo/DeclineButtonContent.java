/*
 * Mirrors the accept content, but with R.string.decline. Invoke casts its RowScope, composer and
 * flag arguments and checks the scope for null. It then either calls composer.e() or hands the
 * looked-up string to d3_2.b, with every optional argument left at zero or null.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import holmium.fnsync.ngp.R;

import androidx.compose.foundation.layout.RowScope;

/**
 * Text content used for decline button.
 */
public final class DeclineButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope textButtonScope = (RowScope) scopeArg;
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        if ((changed & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            d3_2.b(i1_2.H0(R.string.decline, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * ConfirmDialogButtons wraps this singleton in lambdaDeclineButton, so a change here changes
     * that dialog slot.
     */
    public static final DeclineButtonContent INSTANCE = new DeclineButtonContent();

    public DeclineButtonContent() {
        super(3);
    }
}
