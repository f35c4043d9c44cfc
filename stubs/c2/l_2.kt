package c2

import androidx.compose.ui.unit.IntSize

/** Stand-in for androidx.compose.ui.unit.IntSizeKt: IntSize(width, height), packed. */
object l_2 {
    @JvmStatic @JvmName("a") fun a(width: Int, height: Int): IntSize = IntSize(width, height)
}
