package o

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideIn

/** Stand-in for androidx.compose.animation.EnterTransitionImpl: the slide in of its data. */
class z_2(data: o0_2) {
    /**
     * Fade and size change in the data are ignored; only the slide is used.
     */
    @JvmField val real: EnterTransition = slideIn(data.slide!!.spec.real, data.slide.offset)
}
