package holmium.fnsync.view;

// Passes the result to the pending callback, then clears the pending state
public final class ResetCallbacksAction extends d7.i_2 implements c7.l_2 {
    public final MainActivity activity;

    public ResetCallbacksAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object V(Object o) {
        // o must be a non-null Boolean, since unboxing null throws NullPointerException.
        boolean result = (Boolean) o;
        MainActivity activity = this.activity;
        c7.l_2 callback = (c7.l_2) activity.reportState.getValue();
        if (callback != null) {
            callback.V(result);
        }
        // Both states are cleared even when no callback was set, so a later result cannot reach
        // this callback again.
        activity.reportState.setValue(null);
        activity.pcClientState.setValue(null);
        return s6.k_2.a;
    }
}
