package v0

import androidx.compose.ui.graphics.RectangleShape

/** Stand-in for androidx.compose.ui.graphics.RectangleShapeKt: a is RectangleShape. */
object g0_2 {
    @JvmField val a = l0_2(RectangleShape)
}
