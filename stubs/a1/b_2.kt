package a1

import androidx.compose.foundation.lazy.rememberLazyListState
import f0.i_2

/** Stand-in for an R8 merge host (rememberLazyListState, ...): the members the app calls. */
object b_2 {
    @JvmStatic fun x(composer: Any?): u.u0_2 = u.u0_2(i_2.of(composer).call { rememberLazyListState() })
}
