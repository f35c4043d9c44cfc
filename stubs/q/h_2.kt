package q

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import q0.f_2

/** Stand-in for androidx.compose.foundation.Background: Modifier.background(brush, shape, alpha). */
class h_2(color: Any?, brush: v0.a0_2?, alpha: Float, shape: v0.l0_2, mask: Int) : f_2, Modifier by Modifier.background(brush!!.real, shape, alpha)
