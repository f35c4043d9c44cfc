package f0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

/** Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: holds rememberCoroutineScope's scope l, cancelled when it leaves the composition. */
class m0_2(@JvmField val l: kotlinx.coroutines.CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = l.cancel()
    override fun onAbandoned() = l.cancel()
}
