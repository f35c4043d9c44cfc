package a

import androidx.compose.runtime.State

/** Stand-in for androidx.activity.compose.ManagedActivityResultLauncher: a(input) launches through the holder's launcher. */
class k_2<I, O>(private val holder: a_2<I>, private val contract: State<*>) {
    fun a(input: I) = holder.launcher?.launch(input) ?: throw IllegalStateException("Launcher has not been initialized")
}
