package o

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Modifier
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.animation.AnimatedVisibilityKt: AnimatedVisibility(visible, modifier, enter, exit, content). */
object c_2 {
    @JvmStatic fun b(visible: Boolean, modifier: Modifier?, enter: z_2, exit: b0, label: String?, content: Any, composer: Any?,
        changed: Int, mask: Int) = i_2.of(composer).call {
        // The label argument is dropped, so the library's default label applies.
        AnimatedVisibility(visible, modifier ?: Modifier, enter.real, exit.real, content = b_2.slot3<AnimatedVisibilityScope>(content))
    }
}
