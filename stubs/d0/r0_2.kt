package d0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import f0.i_2

/** Stand-in for androidx.compose.material3.IconKt: Icon of a painter (a) or an image vector (b); mask bits 4, 8 default modifier, tint. */
object r0_2 {
    @JvmStatic @JvmName("a")
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Color, composer: Any?, changed: Int, mask: Int) =
        i_2.of(composer).call {
            Icon(painter, description, if (mask and 4 != 0) Modifier else modifier!!, if (mask and 8 != 0) LocalContentColor.current else tint)
        }

    @JvmStatic @JvmName("b")
    fun b(vector: ImageVector, description: String?, modifier: Modifier?, tint: Color, composer: Any?, changed: Int, mask: Int) =
        i_2.of(composer).call {
            Icon(vector, description, if (mask and 4 != 0) Modifier else modifier!!, if (mask and 8 != 0) LocalContentColor.current else tint)
        }
}
