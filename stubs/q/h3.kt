package q

import androidx.compose.foundation.ScrollState

/** Stand-in for androidx.compose.foundation.ScrollState (as rememberScrollState gives it). */
class h3(@JvmField val real: ScrollState)
