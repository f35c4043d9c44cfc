package u

import androidx.compose.foundation.lazy.LazyListState

/** Stand-in for androidx.compose.foundation.lazy.LazyListState: the real state; b() is canScrollBackward. */
class u0_2(@JvmField val real: LazyListState) {
    fun b(): Boolean = real.canScrollBackward
}
