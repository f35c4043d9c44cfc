package v1

import androidx.compose.ui.text.font.FontWeight

/** Stand-in for androidx.compose.ui.text.font.FontWeight: p is Bold. */
class p_2(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val p = p_2(FontWeight.Bold)
    }
}
