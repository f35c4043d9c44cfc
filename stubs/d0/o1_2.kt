package d0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import f0.i_2

/** Stand-in for androidx.compose.material3.ProgressIndicatorKt: the indeterminate CircularProgressIndicator (the other parameters at their defaults). */
object o1_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Any?, changed: Int, mask: Int) =
        i_2.of(composer).call { CircularProgressIndicator(modifier ?: Modifier) }
}
