package d0

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.ui.Modifier
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.material3.FloatingActionButtonKt: FloatingActionButton; shape and colours stay default. */
object o0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onClick: Function0<*>, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: FloatingActionButtonElevation?,
        interactionSource: Any?, content: Any, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        // Unlike the library, interactionSource and mask go unused, and a null elevation or
        // modifier means the default.
        FloatingActionButton(onClick as () -> Unit, modifier ?: Modifier,
            elevation = elevation ?: FloatingActionButtonDefaults.elevation(), content = b_2.slot2(content)!!)
    }
}
