/*
 * Puts plain text without a label on the system clipboard, reaching ClipboardManager through
 * CurrentApp.Accessor.requireInstance on every call.
 */
package holmium.fnsync

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** App-wide helpers: the clipboard. */
object AppGlobals {
    /** Puts text on the clipboard as plain text. */
    @JvmStatic
    fun copyToClipboard(text: String) {
        val clipboard = CurrentApp.Accessor.requireInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
