package t

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import q0.f_2

/** Stand-in for the foundation.layout intrinsic-height modifier object: l is Modifier.height(IntrinsicSize.Max). */
class t0_2 private constructor() : f_2, Modifier by Modifier.height(IntrinsicSize.Max) {
    companion object {
        @JvmField val l = t0_2()
    }
}
