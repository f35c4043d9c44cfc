package o

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Stand-in for androidx.compose.animation.Slide, in the app's order (animation spec, offset lambda). */
class j0_2(@JvmField val spec: p.o0_2, @JvmField val offset: (IntSize) -> IntOffset)
