package o

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOut

/** Stand-in for androidx.compose.animation.ExitTransitionImpl: the slide out of its data. */
class b0(data: o0_2) {
    /**
     * Fade and size change in the data are ignored; only the slide is used.
     */
    @JvmField val real: ExitTransition = slideOut(data.slide!!.spec.real, data.slide.offset)
}
