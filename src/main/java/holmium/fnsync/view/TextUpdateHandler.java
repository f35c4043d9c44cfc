/*
 * One-argument handler that writes the new text straight into textInput and returns Unit, with no
 * trimming or checks.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextUpdateHandler extends Lambda implements Function1 {
    public final MutableState<String> textInput;

    public TextUpdateHandler(MutableState<String> textInput) {
        super(1);
        this.textInput = textInput;
    }

    @Override
    public final Object invoke(Object textArg) {
        // The argument must be a String, or the cast throws before the state changes.
        String text = (String) textArg;
        this.textInput.setValue(text);
        return Unit.INSTANCE;
    }
}
