package d0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.material3.ButtonKt: Button (a) and TextButton (b); mask bits 2, 4 default modifier, enabled. */
@Suppress("UNCHECKED_CAST")
object v_2 {
    @JvmStatic fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, interactionSource: Any?, content: Any, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        // In a and b, shape, colors, elevation, border, padding and interactionSource are dropped,
        // so buttons always take the library defaults.
        Button(onClick as () -> Unit, if (mask and 2 != 0) Modifier else modifier!!, mask and 4 != 0 || enabled, content = b_2.slot3<RowScope>(content))
    }

    @JvmStatic fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, interactionSource: Any?, content: Any, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        TextButton(onClick as () -> Unit, if (mask and 2 != 0) Modifier else modifier!!, mask and 4 != 0 || enabled, content = b_2.slot3<RowScope>(content))
    }
}
