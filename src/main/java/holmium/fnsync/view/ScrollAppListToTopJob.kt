/*
 * When invoked, this scrolls the given LazyListState back to item 0; the scope argument is
 * ignored.
 */
package holmium.fnsync.view

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Started when the app filter list shows again after loading or a search: the list starts from its first row. */
class ScrollAppListToTopJob(val listState: LazyListState, continuation: Continuation<*>?) : Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * startCoroutineUninterceptedOrReturn runs the scroll in the caller's continuation and returns
     * COROUTINE_SUSPENDED if the scroll suspends, otherwise its result.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { listState.scrollToItem(0) }.startCoroutineUninterceptedOrReturn(continuation)
}
