package p

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

/** Stand-in for androidx.compose.animation.core.VisibilityThresholdsKt: IntOffset.VisibilityThreshold, packed. */
object u1_2 {
    @JvmStatic @JvmName("a") fun a(): IntOffset = IntOffset.VisibilityThreshold
}
