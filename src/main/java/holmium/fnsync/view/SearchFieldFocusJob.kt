/*
 * Calls focusRequester.b() repeatedly from a coroutine until one call returns normally; the scope
 * argument is unused.
 */
package holmium.fnsync.view

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchFieldFocusJob(val focusRequester: t0.t_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Retry every 100 ms until the call is no longer rejected
        while (true) {
            // Waits before every try; only IllegalArgumentException is retried, others propagate
            // out.
            delay(100L)
            try {
                focusRequester.b()
                // The first try comes 100 ms after start and the next one 200 ms after start.
                // Cancelling the coroutine makes delay throw CancellationException, which is not
                // caught here, so the loop also ends that way.
                break
            } catch (e: IllegalArgumentException) {
                // not ready yet, try again
            }
        }
    }
}
