package d0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.material3.AndroidMenu_androidKt: DropdownMenu (a) and DropdownMenuItem (b). */
@Suppress("UNCHECKED_CAST")
object m_2 {
    @JvmStatic @JvmName("a")
    fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: DpOffset, properties: Any?, content: Any,
        composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        // offset and properties are not passed, so the menu always takes the library's default
        // offset and properties.
        DropdownMenu(expanded, onDismissRequest as () -> Unit, modifier ?: Modifier, content = b_2.slot3<ColumnScope>(content))
    }

    @JvmStatic fun b(text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: Any?, contentPadding: Any?, interactionSource: Any?, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        DropdownMenuItem(b_2.slot2(text)!!, onClick as () -> Unit, modifier ?: Modifier, b_2.slot2(leadingIcon), b_2.slot2(trailingIcon),
            mask and 32 != 0 || enabled)
    }
}
