package d0

import androidx.compose.material3.ButtonDefaults

/** Stand-in for androidx.compose.material3.ButtonDefaults: e IconSize, f IconSpacing (in dp). */
object o_2 {
    @JvmField val e: Float = ButtonDefaults.IconSize.value
    @JvmField val f: Float = ButtonDefaults.IconSpacing.value
}
