package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Stand-in for androidx.compose.foundation.layout.Arrangement: a Start, b Top, d Center, e SpaceEvenly, g_2 spacedBy. */
object d_2 {
    @JvmField val a: `d_2$h` = H(Arrangement.Start)
    @JvmField val b: `d_2$i` = V(Arrangement.Top)
    @JvmField val d: `d_2$e` = HV(Arrangement.Center)
    @JvmField val e: `d_2$e` = HV(Arrangement.SpaceEvenly)

    class g_2(space: Float) : `d_2$e`, Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

    private class H(real: Arrangement.Horizontal) : `d_2$h`, Arrangement.Horizontal by real
    private class V(real: Arrangement.Vertical) : `d_2$i`, Arrangement.Vertical by real
    private class HV(real: Arrangement.HorizontalOrVertical) : `d_2$e`, Arrangement.HorizontalOrVertical by real
}
