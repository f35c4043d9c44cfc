package r

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier
import q0.f_2

/** Stand-in for androidx.compose.foundation.gestures.ScrollableKt: scrollable(state, orientation). */
object m0_2 {
    /**
     * Ignores enabled, reverseDirection and flingBehavior, which the library's scrollable applies.
     */
    @JvmStatic fun c(modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean,
        flingBehavior: Any?, mask: Int): f_2 = f_2.of(modifier.scrollable(state, orientation))
}
