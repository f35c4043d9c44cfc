// Stand-in for the R8-merged holder a1.b_2: its coroutine members (ChannelsKt.trySendBlocking, DelayKt.delay), rememberLazyListState and Icons.Filled.Done's cache (e).
package a1

import androidx.compose.foundation.lazy.rememberLazyListState
import f0.i_2
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay

object b_2 {
    @JvmField var e: z0.c_2? = null

    @JvmStatic
    fun <E> D(channel: SendChannel<E>, element: E): Any = channel.trySendBlocking(element)

    @JvmStatic
    suspend fun j(timeMillis: Long) = delay(timeMillis)

    @JvmStatic fun x(composer: Any?): u.u0_2 = u.u0_2(i_2.of(composer).call { rememberLazyListState() })
}
