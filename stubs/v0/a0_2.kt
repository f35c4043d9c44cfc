package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Stand-in for androidx.compose.ui.graphics.LinearGradient: colours (boxed) from start to end (packed offsets), clamped. */
class a0_2(colors: List<*>, start: Long, end: Long, tileMode: Int) {
    /**
     * Ignores tileMode and always clamps, unlike LinearGradient, which uses the given mode.
     */
    @JvmField val real: Brush = Brush.linearGradient(colors.map { Color((it as s_2).a.toULong()) }, offset(start), offset(end))

    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
