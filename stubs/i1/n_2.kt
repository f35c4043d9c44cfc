package i1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates: the real one; a() is its packed size. */
class n_2(@JvmField val real: LayoutCoordinates) {
    @JvmName("a") fun a(): IntSize = real.size
}
