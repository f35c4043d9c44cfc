/*
 * Runs the PC selection screen again for the activity when its restart block fires. It ignores the
 * flags handed to invoke and uses the changed value captured at construction instead.
 */
package app.mirivo;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block of PcSelectionScreen: draws it again with changed | 1 passed through updateChangedFlags.
 */
public final class PcSelectionScreenRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final BaseSelectionActivity activity;
    public final int changed;

    public PcSelectionScreenRecompose(BaseSelectionActivity activity, int changed) {
        super(2);
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // For example, a captured changed of 8 becomes 9 before it reaches updateChangedFlags.
        BaseSelectionActivity.PcSelectionScreen(activity, (f0.h_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
