package q0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/** Stand-in for androidx.compose.ui.ComposedModifierKt: composed(inspectorInfo, factory). */
object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): f_2 =
        f_2.of(modifier.composed(inspectorInfo as InspectorInfo.() -> Unit, factory as @Composable Modifier.() -> Modifier))
}
