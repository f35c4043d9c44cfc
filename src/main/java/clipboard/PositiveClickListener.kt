/*
 * When OK is pressed, sends the contents of the dialog's edit_text through
 * TextCastActivity.TextCastDialogs.sendText, passing targets on unchanged.
 */
package clipboard

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import app.settings.AlivePcs
import app.settings.Client
import holmium.fnsync.ngp.R
import holmium.fnsync.ui.system_integration.TextCastActivity

/** OK of the send-text dialog: sends the typed text to the chosen PCs (null: every connected one). */
class PositiveClickListener(private val context: Context, private val targets: Collection<Client>?, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog must be a Dialog whose layout holds edit_text, or the cast or the text lookup
        // fails here.
        val text = (dialog as Dialog).findViewById<EditText>(R.id.edit_text).text.toString()
        TextCastActivity.TextCastDialogs.sendText(context, text, targets)
    }
}
