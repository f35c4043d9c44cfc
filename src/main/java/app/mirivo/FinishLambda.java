package app.mirivo;

// Click handler that closes the activity.
public final class FinishLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseSelectionActivity activity;

    public FinishLambda(BaseSelectionActivity composables) {
        super(0);
        this.activity = composables;
    }

    @Override
    public final Object invoke() {
        // Ends the activity this handler was built for and touches no other state.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
