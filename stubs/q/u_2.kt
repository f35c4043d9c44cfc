package q

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import q0.f_2

/** Stand-in for androidx.compose.foundation.ClickableKt: combinedClickable (e) and clickable (d); mask bit 2 clear means enabled = false. */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
object u_2 {
    /**
     * Ignores mask, so the click is always enabled; the library's combinedClickable allows enabled
     * false.
     */
    @JvmStatic fun e(modifier: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int): f_2 =
        f_2.of(modifier.combinedClickable(onLongClick = onLongClick as (() -> Unit)?, onClick = onClick as () -> Unit))

    @JvmStatic fun d(modifier: Modifier, onClick: Function0<*>, mask: Int): f_2 =
        f_2.of(modifier.clickable(enabled = mask and 1 != 0, onClick = onClick as () -> Unit))
}
