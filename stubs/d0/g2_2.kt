package d0

/** Stand-in for androidx.compose.material3.TextFieldColors: the real colours. */
class g2_2(@JvmField val real: androidx.compose.material3.TextFieldColors)
