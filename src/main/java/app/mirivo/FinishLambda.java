package app.mirivo;

// Click handler that closes the activity.
public final class FinishLambda extends d7.i_2 implements c7.a_2 {
    public final BaseSelectionActivity activity;

    public FinishLambda(BaseSelectionActivity composables) {
        super(0);
        this.activity = composables;
    }

    @Override
    public final Object A() {
        // Ends the activity this handler was built for and touches no other state.
        activity.finish();
        return s6.k_2.a;
    }
}
