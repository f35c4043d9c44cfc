// Stand-in for the R8-merged holder a1.b_2: its coroutine members (ChannelsKt.trySendBlocking, DelayKt.delay).
package a1

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay

object b_2 {
    @JvmStatic
    fun <E> D(channel: SendChannel<E>, element: E): Any = channel.trySendBlocking(element)

    @JvmStatic
    suspend fun j(timeMillis: Long) = delay(timeMillis)
}
