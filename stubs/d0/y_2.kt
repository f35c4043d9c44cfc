package d0

import androidx.compose.material3.Checkbox
import androidx.compose.ui.Modifier
import f0.i_2

/** Stand-in for androidx.compose.material3.CheckboxKt: Checkbox; mask bits 4, 8 default modifier, enabled. */
object y_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        // colors and interactionSource are dropped, so the library defaults apply.
        Checkbox(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, mask and 8 != 0 || enabled)
    }
}
