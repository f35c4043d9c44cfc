package v0

import androidx.compose.ui.graphics.Shape

/** Stand-in for androidx.compose.ui.graphics.Shape: the real shape. */
class l0_2(real: Shape) : Shape by real
