package app.mirivo;

/**
 * Restart block of PcSelectionScreen: draws it again with changed | 1 passed through R0.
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
        BaseSelectionActivity.PcSelectionScreen(activity, (f0.h_2) composer,
                androidx.datastore.preferences.protobuf.i1_2.R0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
