/*
 * Completes a pending request held in MainActivity: reportState may carry a one-argument callback
 * that takes the boolean result, and pcClientState is reset along with it.
 */
package holmium.fnsync.view;

// Passes the result to the pending callback, then clears the pending state
public final class ResetCallbacksAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    public ResetCallbacksAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException for a null argument, before either state is
        // touched.
        boolean result = (Boolean) o;
        MainActivity activity = this.activity;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) activity.reportState.getValue();
        if (callback != null) {
            callback.invoke(result);
        }
        // Both states are cleared after the callback returns, so anything the callback stores in
        // them is overwritten with null; when no callback is pending the call only performs this
        // reset.
        activity.reportState.setValue(null);
        activity.pcClientState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
