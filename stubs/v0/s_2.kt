package v0

import androidx.compose.ui.graphics.Color

/** Stand-in for androidx.compose.ui.graphics.Color (boxed): a is the packed value; b is Black, e Transparent. */
class s_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val e: Long = Color.Transparent.value.toLong()
    }
}
