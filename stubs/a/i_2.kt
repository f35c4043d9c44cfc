package a

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.f_2
import f0.u0_2

/** Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner: a_5 gives the owner as androidx.activity.result.f_2. */
object i_2 {
    @JvmField val a_5 = u0_2 { LocalActivityResultRegistryOwner.current?.let { f_2.of(it) } }
}
