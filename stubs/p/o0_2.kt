package p

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/** Stand-in for androidx.compose.animation.core.SpringSpec (of IntOffset): spring(stiffness, visibilityThreshold). */
class o0_2(stiffness: Float, visibilityThreshold: Any?) {
    /**
     * No damping ratio is taken, so the spring always has spring()'s default, no bounce.
     */
    @JvmField val real: SpringSpec<IntOffset> =
        spring(stiffness = stiffness, visibilityThreshold = (visibilityThreshold as c2.i_2).let { IntOffset((it.a shr 32).toInt(), it.a.toInt()) })
}
