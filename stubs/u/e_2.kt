package u

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import f0.i_2

/** Stand-in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn, its content given the scope as u.o0_2. */
object e_2 {
    @JvmStatic fun a(modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<Any?, Any?>, composer: Any?,
        changed: Int, mask: Int) = i_2.of(composer).call {
        // Ignores contentPadding, reverseLayout, arrangement, alignment and flingBehavior, which
        // LazyColumn applies.
        LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState(), userScrollEnabled = mask and 128 != 0 || userScrollEnabled) {
            content.invoke(o0_2(this))
        }
    }
}
