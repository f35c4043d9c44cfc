package d0

import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import f0.i_2

/** Stand-in for androidx.compose.material3.DividerKt: Divider; thickness and colour stay default. */
object f0_2 {
    @JvmStatic fun a(modifier: Modifier?, thickness: Float, color: Long, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        Divider(modifier ?: Modifier)
    }
}
