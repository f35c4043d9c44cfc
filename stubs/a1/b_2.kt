// Stand-in for the R8-merged holder a1.b_2: rememberLazyListState and Icons.Filled.Done's cache (e).
package a1

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.graphics.vector.ImageVector
import f0.i_2

object b_2 {
    @JvmField var e: ImageVector? = null

    @JvmStatic fun x(composer: Any?): LazyListState = i_2.of(composer).call { rememberLazyListState() }
}
