package a

import androidx.activity.compose.BackHandler
import f0.i_2

/** Stand-in for androidx.activity.compose.BackHandlerKt: BackHandler; mask bit 1 defaults enabled. */
object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(enabled: Boolean, onBack: Function0<*>, composer: Any?, changed: Int, mask: Int) = i_2.of(composer).call {
        BackHandler(mask and 1 != 0 || enabled, onBack as () -> Unit)
    }
}
