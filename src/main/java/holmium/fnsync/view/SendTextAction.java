/*
 * No-argument action that passes the context and the current textInput value to
 * TextCastActivity.TextCastActions.sendToast, with null as the third argument, then clears
 * textInput.
 */
package holmium.fnsync.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendTextAction extends Lambda implements Function0 {
    public final Context context;
    public final MutableState<String> textInput;

    public SendTextAction(Context context, MutableState<String> textInput) {
        super(0);
        this.context = context;
        this.textInput = textInput;
    }

    @Override
    public final Object invoke() {
        // The value is read before the clear below, so the text sent is what the state held rather
        // than the empty string.
        TextCastActivity.TextCastActions.sendToast(this.context, (String) this.textInput.getValue(), null);
        this.textInput.setValue("");
        return Unit.INSTANCE;
    }
}
