/*
 * Adapts dialog callbacks to plain Kotlin functions. CancelListener and DismissListener ignore
 * which dialog fired and call onDismiss. ShowListener fills R.id.edit_text once the dialog is on
 * screen and wires the neutral button to clear that field.
 */
package listeners

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import holmium.fnsync.ngp.R

class CancelListener(private val onDismiss: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = onDismiss()
}

class DismissListener(private val onDismiss: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) = onDismiss()
}

/** Fills the dialog's text field with the selected text (or through onFill); "clear" empties it. */
class ShowListener(private val dialog: AlertDialog, private val selectedText: String?, private val onFill: ((EditText) -> Unit)?) :
    DialogInterface.OnShowListener {
    override fun onShow(shownDialog: DialogInterface) {
        // The field can be found only after the dialog has been shown, which is why this runs in
        // onShow; if the field is missing, !! throws NullPointerException.
        val edit = dialog.findViewById<EditText>(R.id.edit_text)!!
        if (selectedText != null) edit.setText(selectedText) else onFill?.invoke(edit)
        // Setting the listener on the button itself replaces the dialog's own handler, so the
        // neutral button clears the field without closing the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setOnClickListener { edit.setText("") }
    }
}
