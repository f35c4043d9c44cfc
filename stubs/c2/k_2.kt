package c2

import androidx.compose.ui.unit.IntSize

/** Stand-in for androidx.compose.ui.unit.IntSize: the height of a packed size. */
object k_2 {
    @JvmStatic @JvmName("b") fun b(size: IntSize): Int = size.height
}
