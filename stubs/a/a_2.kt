package a

import androidx.activity.result.ActivityResultLauncher

/** Stand-in for androidx.activity.compose.ActivityResultLauncherHolder: the registered launcher. */
class a_2<I> {
    var launcher: ActivityResultLauncher<I>? = null
}
