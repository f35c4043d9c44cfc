/*
 * Reads and writes the system clipboard, looking up the ClipboardManager through the app instance
 * on each access.
 */
package clipboard

import android.content.ClipboardManager
import android.content.Context
import holmium.fnsync.CurrentApp

/** The clipboard as the send-text screens use it; saveText keeps the selected text there. */
object ClipboardAccess {
    private val clipboard get() =
        CurrentApp.Accessor.requireInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun readClipboard(coerce: Boolean): String? {
        // Null when there is no clip or the clip has no items. Only the first item is read.
        val item = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0) ?: return null
        // With coerce, non-text items such as URIs are turned into text. Without it, a non-text
        // item gives null.
        return if (coerce) item.coerceToText(CurrentApp.Accessor.requireInstance()).toString() else item.text?.toString()
    }

    fun saveText(text: String) {
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text))
    }
}
