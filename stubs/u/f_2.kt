package u

import androidx.compose.foundation.lazy.LazyItemScope

/** Stand-in for androidx.compose.foundation.lazy.LazyItemScope: the real scope. */
class f_2(real: LazyItemScope) : LazyItemScope by real
