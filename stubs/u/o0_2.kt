package u

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Stand-in for androidx.compose.foundation.lazy.LazyListScope: the real scope; b is items(count, key, contentType, itemContent). */
class o0_2(private val real: LazyListScope) : LazyListScope by real {
    @Suppress("UNCHECKED_CAST")
    fun b(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?,
            m0.Functions.`as`<@Composable LazyItemScope.(Int) -> Unit>(m0.b_2.slot3<LazyItemScope>(itemContent)))
}
