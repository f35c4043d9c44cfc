package o

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Stand-in for slideInVertically's offset lambda: the full size to the start offset, from initialOffsetY(height). */
class v_2(private val initialOffsetY: Function1<*, *>) : Function1<IntSize, IntOffset> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize) = IntOffset(0, ((initialOffsetY as Function1<Any?, Any?>).invoke(size.height) as Number).toInt())
}
