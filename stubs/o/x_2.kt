package o

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Stand-in for slideOutVertically's offset lambda: the full size to the end offset, from targetOffsetY(height). */
class x_2(private val targetOffsetY: Function1<*, *>) : Function1<IntSize, IntOffset> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize) = IntOffset(0, ((targetOffsetY as Function1<Any?, Any?>).invoke(size.height) as Number).toInt())
}
