package d0

import androidx.compose.material3.Snackbar
import androidx.compose.ui.Modifier
import f0.i_2
import m0.b_2

/** Stand-in for androidx.compose.material3.SnackbarKt: Snackbar with its action and content (the colours and shape at their defaults). */
object w1_2 {
    @JvmStatic fun a(modifier: Modifier?, action: Any?, dismissAction: Any?, actionOnNewLine: Boolean, shape: Any?, containerColor: Long,
        contentColor: Long, actionContentColor: Long, dismissActionContentColor: Long, content: Any, composer: Any?, changed: Int, mask: Int) =
        i_2.of(composer).call {
            Snackbar(modifier ?: Modifier, b_2.slot2(action), b_2.slot2(dismissAction), actionOnNewLine, content = b_2.slot2(content)!!)
        }
}
