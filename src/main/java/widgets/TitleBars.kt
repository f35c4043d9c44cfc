/*
 * Adapts TopAppBar to nullable slots. A missing content falls back to a Text of title, a missing
 * modifier to the empty Modifier and a missing navigation to an empty slot. Actions are invoked
 * only when they are given.
 */
package widgets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's title bar: a title (or content in its place), a navigation button and action buttons. */
object TitleBars {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TitleBar(
        modifier: Modifier? = null,
        title: String,
        navigation: (@Composable () -> Unit)?,
        actions: (@Composable () -> Unit)?,
        content: (@Composable () -> Unit)? = null
    ) {
        TopAppBar(
            title = content ?: { Text(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = navigation ?: {},
            actions = { actions?.invoke() }
        )
    }
}
