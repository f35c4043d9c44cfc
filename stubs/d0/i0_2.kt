package d0

import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.ui.unit.dp
import f0.i_2

/** Stand-in for androidx.compose.material3.FloatingActionButtonDefaults: a is elevation(defaultElevation). */
object i0_2 {
    @JvmStatic fun a(defaultElevation: Float, composer: Any?, mask: Int): FloatingActionButtonElevation = i_2.of(composer).call {
        // mask is ignored, so defaultElevation is always used as given.
        FloatingActionButtonDefaults.elevation(defaultElevation = defaultElevation.dp)
    }
}
