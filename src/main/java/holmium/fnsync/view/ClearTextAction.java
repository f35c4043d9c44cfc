/*
 * No-argument action that empties a string MutableState by setting it to the empty string. The
 * state is shared with its creator, so the caller sees the change.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearTextAction extends Lambda implements Function0 {
    public final MutableState<String> textInput;

    public ClearTextAction(MutableState<String> textInput) {
        super(0);
        this.textInput = textInput;
    }

    @Override
    public final Object invoke() {
        this.textInput.setValue("");
        return Unit.INSTANCE;
    }
}
