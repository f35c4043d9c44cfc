package t

import androidx.compose.foundation.layout.ColumnScope

/** Stand-in for androidx.compose.foundation.layout.ColumnScope: the real scope. */
class m_2(real: ColumnScope) : ColumnScope by real
