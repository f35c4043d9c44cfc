package t0

import androidx.compose.ui.focus.FocusRequester

/** Stand-in for androidx.compose.ui.focus.FocusRequester: b() is requestFocus; not attached yet throws IllegalArgumentException. */
class t_2 {
    @JvmField val real = FocusRequester()

    /**
     * Rethrows FocusRequester's IllegalStateException as IllegalArgumentException, unlike the
     * library.
     */
    fun b() = try {
        real.requestFocus()
    } catch (e: IllegalStateException) {
        throw IllegalArgumentException(e.message, e)
    }
}
