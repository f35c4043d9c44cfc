package androidx.compose.ui.platform

import android.content.res.Resources
import f0.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Stand-in for an R8 merge host (runBlocking, listOf, the resources of stringResource): the members the app calls. */
@Suppress("UNCHECKED_CAST")
object k2 {
    @JvmStatic fun q0(block: Function2<*, *, *>): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)

    @JvmStatic fun m0(composer: Any?): Resources = i_2.of(composer).call { LocalConfiguration.current; LocalContext.current.resources }

    @JvmStatic fun c0(elements: Array<Any?>): List<Any?> = listOf(*elements)
}
