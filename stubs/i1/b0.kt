package i1

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy: the real policy. */
class b0(@JvmField val real: MeasurePolicy) : MeasurePolicy by real
