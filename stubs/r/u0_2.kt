package r

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.rememberScrollableState
import f0.i_2

/** Stand-in for androidx.compose.foundation.gestures.ScrollableStateKt: rememberScrollableState. */
object u0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(consumeScrollDelta: Function1<*, *>, composer: Any?, changed: Int): ScrollableState =
        i_2.of(composer).call { rememberScrollableState(consumeScrollDelta as (Float) -> Float) }
}
