package t

import androidx.compose.foundation.layout.RowScope

/** Stand-in for androidx.compose.foundation.layout.RowScope: the real scope. */
class g1_2(real: RowScope) : RowScope by real
