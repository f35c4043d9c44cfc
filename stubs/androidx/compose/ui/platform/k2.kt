package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import f0.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Stand-in for an R8 merge host (runBlocking, listOf, the resources of stringResource): the members the app calls. */
@Suppress("UNCHECKED_CAST")
object k2 {
    @JvmStatic fun q0(block: Function2<*, *, *>): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)

    @JvmStatic fun m0(composer: Any?): Resources = i_2.of(composer).call { LocalConfiguration.current; LocalContext.current.resources }

    @JvmStatic fun N(modifier: Modifier, requester: t0.t_2): q0.f_2 = q0.f_2.of(modifier.focusRequester(requester.real))

    @JvmStatic fun c0(elements: Array<Any?>): List<Any?> = listOf(*elements)
}
