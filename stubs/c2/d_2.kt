package c2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Stand-in for androidx.compose.ui.unit.Density: the real density, with the conversions the app calls. */
class d_2(@JvmField val real: Density) : Density by real {
    fun D0(px: Int): Float = px.toDp().value
    fun F0(px: Float): Float = px.toDp().value
    fun c0(dp: Float): Int = dp.dp.roundToPx()
}
