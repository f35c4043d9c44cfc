/*
 * No-argument action that copies the current text of textInput to the clipboard, shows a short
 * "copied" toast, then clears textInput.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import holmium.fnsync.AppGlobals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyTextAction extends Lambda implements Function0 {
    public final MutableState<String> textInput;
    public final Context context;

    public CopyTextAction(Context context, MutableState textInput) {
        super(0);
        this.textInput = textInput;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The value is read here, before the state is emptied below. With the steps in the other
        // order, an empty string would be copied.
        AppGlobals.copyToClipboard((String) this.textInput.getValue());
        Context context = this.context;
        Toast.makeText(context, holmium.fnsync.ngp.R.string.copied, Toast.LENGTH_SHORT).show();
        this.textInput.setValue("");
        return Unit.INSTANCE;
    }
}
