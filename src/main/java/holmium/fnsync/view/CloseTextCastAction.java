/*
 * Takes no argument. It clears the shared open state first and then finishes the TextCastActivity,
 * so open already reads false when finish() is called.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

/**
 * Dismiss button of the text cast dialog: closes the dialog, then the activity.
 */
public final class CloseTextCastAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TextCastActivity activity;
    public final MutableState<Boolean> open;

    public CloseTextCastAction(TextCastActivity activity, MutableState open) {
        super(0);
        this.activity = activity;
        this.open = open;
    }

    @Override
    public final Object invoke() {
        open.setValue(Boolean.FALSE);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
