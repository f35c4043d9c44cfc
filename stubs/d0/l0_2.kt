package d0

import androidx.compose.material3.FloatingActionButtonElevation

/** Stand-in for androidx.compose.material3.FloatingActionButtonElevation: the real one. */
class l0_2(@JvmField val real: FloatingActionButtonElevation)
