package q

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import q0.f_2

/** Stand-in for androidx.compose.foundation.Background: Modifier.background(brush, shape, alpha). */
class h_2(color: Any?, brush: v0.a0_2?, alpha: Float, shape: Shape, mask: Int) : f_2, Modifier by Modifier.background(brush!!.real, shape, alpha)
