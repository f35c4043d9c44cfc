package a

import androidx.activity.compose.LocalActivityResultRegistryOwner
import f0.u0_2

/** Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner: a_5 gives the current owner. */
object i_2 {
    @JvmField val a_5 = u0_2 { LocalActivityResultRegistryOwner.current }
}
