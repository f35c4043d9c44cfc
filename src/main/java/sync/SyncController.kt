/*
 * Forwards clipboard text to the connected PCs. setActive always calls close first, so repeated
 * calls never stack listeners, and only then registers on the system ClipboardManager. On each
 * change the first clip item becomes text at once, and a coroutine in PreferenceKeys.scope checks
 * the clipboard sync flag before sending.
 */
package sync

import android.content.ClipboardManager
import app.settings.AlivePcs
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The sync switch: while active, a clipboard change goes to the PCs when clipboard sync is on. */
object SyncController : ClipboardManager.OnPrimaryClipChangedListener {
    private var clipboard: ClipboardManager? = null

    fun setActive(active: Boolean) {
        close()
        if (active) {
            clipboard = CurrentApp.Accessor.requireInstance().getSystemService(ClipboardManager::class.java)
            clipboard?.addPrimaryClipChangedListener(this)
        }
    }

    fun close() {
        clipboard?.removePrimaryClipChangedListener(this)
        clipboard = null
    }

    override fun onPrimaryClipChanged() {
        // A detached controller, a missing clip or an empty clip sends nothing.
        val clip = clipboard?.primaryClip?.takeIf { it.itemCount > 0 } ?: return
        val text = clip.getItemAt(0).coerceToText(CurrentApp.Accessor.requireInstance()).toString()
        PreferenceKeys.scope.launch {
            if (PreferenceKeys.clipboardSyncEnabled.first()) AlivePcs.sendClipboard(text)
        }
    }
}
