package v0

import androidx.compose.ui.graphics.Color

/** Stand-in for androidx.compose.ui.graphics.SolidColor: the colour of a packed value. */
class o0_2(value: Long) {
    val color: Color = Color(value.toULong())
}
