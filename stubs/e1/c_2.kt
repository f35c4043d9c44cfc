package e1

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity

/** Stand-in for NestedScrollModifierKt's nestedScroll factory: the app's connection as a real one (dispatcher unused). */
class c_2(private val connection: a_2, dispatcher: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = (modifier as Modifier).nestedScroll(Real(connection))

    private class Real(private val app: a_2) : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            offset(app.a(pack(available.x, available.y), source(source)))

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            offset(app.c(source(source), pack(consumed.x, consumed.y), pack(available.x, available.y)))

        override suspend fun onPreFling(available: Velocity): Velocity =
            velocity(app.e(pack(available.x, available.y)))

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            velocity(app.b(pack(consumed.x, consumed.y), pack(available.x, available.y)))
    }

    private companion object {
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        fun velocity(boxed: Any?) = (boxed as c2.p_2).a.let { Velocity(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
        /**
         * Every source but Drag is passed as 2, the value of Compose's Fling, so Relocate and
         * Wheel scrolls reach the app as flings rather than under their own values.
         */
        fun source(source: NestedScrollSource) = if (source == NestedScrollSource.Drag) 1 else 2
    }
}
