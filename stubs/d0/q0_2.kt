package d0

import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.material3.IconButtonKt: IconButton; mask bits 2, 4 default modifier, enabled. */
object q0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
        composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        // colors and interactionSource are dropped, so the library defaults apply.
        IconButton(onClick as () -> Unit, if (mask and 2 != 0) Modifier else modifier!!, mask and 4 != 0 || enabled, content = b_2.slot2(content)!!)
    }
}
