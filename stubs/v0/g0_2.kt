package v0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Stand-in for androidx.compose.ui.graphics.RectangleShapeKt: a is RectangleShape. */
object g0_2 {
    @JvmField val a: Shape = RectangleShape
}
