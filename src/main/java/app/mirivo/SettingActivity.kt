/*
 * Compose building blocks for a settings screen: a shared row layout that the clickable, switch,
 * two-state, list-option, component-toggle and log-delete items fill in, plus a gate that asks for
 * storage access. Switch-style items read their state from a Flow and report changes through a
 * callback, so the screen only changes once the owner of that flow emits a new value.
 * ComponentToggle is the exception: it writes the package manager setting itself and then pushes
 * the new value into its own local flow. ListOptionItem feeds its flow into
 * OptionSelectionCollector, which keeps the check marks and the shown value text in step with it.
 */
package app.mirivo

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import holmium.fnsync.CurrentApp
import holmium.fnsync.NotificationDebugLogger
import holmium.fnsync.ngp.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

@Composable
fun StoragePermissionGate(onGranted: (() -> Unit)? = null) {
    // "ngp" is the build flavor
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !"ngp".contains("ngp")) {
        onGranted?.invoke()
        return
    }
    // Outside an Activity there is nothing to request permissions from, so the gate just reports
    // success.
    val ctx = LocalContext.current
    if (ctx !is Activity) {
        onGranted?.invoke()
        return
    }
    val activity = ctx
    // Below Android R the check is the runtime write-storage permission; from R on it is the
    // all-files-access state, which can only be granted in system settings.
    val hasPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        Environment.isExternalStorageManager()
    }
    // The permission is read once per composition, and onGranted is called directly during
    // composition, so it runs again whenever this composable recomposes while access is held.
    if (hasPermission) {
        onGranted?.invoke()
        return
    }
    // The empty onDismissRequest means back presses and outside taps do nothing, so only the two
    // buttons act. The confirm button does not hide the dialog: it stays until a later composition
    // sees the permission granted.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The package URI opens the all-files-access page for this app rather than the
                    // general list.
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + activity.packageName)
                        )
                    )
                } else {
                    // Request code 0 is the code that Activity.onRequestPermissionsResult receives
                    // with the answer.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        0
                    )
                }
            }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = remember(onGranted) { { onGranted?.invoke() } }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.storage_permission_title)) },
        text = { Text(stringResource(R.string.storage_permission_note)) },
    )
}

/**
 * A generic setting item with a title, subtitle, and a custom content slot.
 */
@Composable
fun SettingItem(
    title: String,
    isEnabled: Boolean = false,
    summary: String = "",
    onClick: () -> Unit = {},
    icon: Int = R.drawable.ic_dot,
    currentValue: MutableState<String>? = null,
    content: @Composable () -> Unit
) {
    // The whole row is the click target; padding is inside the clickable area, so the padded edges
    // respond too.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes the text column take all width left over after the content slot, which
        // keeps switches and other controls pinned to the right edge.
        Column(Modifier.weight(1f)) {
            Row(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "Icon",
                    modifier = Modifier.height(24.dp).width(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                    fontWeight = if (isEnabled) FontWeight.SemiBold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The current-value line is the current_value string resource followed directly by the
            // state's text; it is shown only when a state is passed, and it recomposes when that
            // state changes.
            if (currentValue != null) {
                // The 32dp start indent is the 24dp icon plus the title's 8dp start padding, so
                // this text lines up under the title.
                Text(
                    text = stringResource(R.string.current_value) + currentValue.value,
                    modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                )
            }
            // Blank summaries, including ones that are only spaces, are left out rather than drawn
            // as empty lines.
            if (!summary.isBlank()) {
                Text(
                    text = summary,
                    modifier = Modifier
                        .padding(start = 32.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                        .alpha(0.5f)
                )
            }
        }
        content()
    }
}

/**
 * A specialized setting item for toggling a component in the AndroidManifest.
 */
@Composable
fun ComponentToggle(
    title: String,
    summary: String = "",
    isEnabled: Boolean = false,
    componentClass: Class<*>,
    icon: Int = R.drawable.ic_dot
) {
    // Both remembered values are created once for the first componentClass, and they are built
    // from the application instance, not the local context.
    val componentName = remember { ComponentName(CurrentApp.Accessor.requireInstance(), componentClass) }
    val refreshTrigger = remember {
        // Only an explicit ENABLED state counts as on. DEFAULT, which takes the manifest's value,
        // and DISABLED both start the switch off.
        MutableStateFlow(
            CurrentApp.Accessor.requireInstance().packageManager.getComponentEnabledSetting(componentName) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        )
    }
    // A StateFlow is passed, so SwitchItem's blocking first() returns at once with the current
    // value.
    SwitchItem(
        title = title,
        isEnabled = isEnabled,
        summary = summary,
        valueFlow = refreshTrigger.asStateFlow(),
        onValueChanged = { isChecked ->
            CurrentApp.Accessor.requireInstance().packageManager.setComponentEnabledSetting(
                componentName,
                if (isChecked) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            refreshTrigger.update { isChecked }
        },
        icon = icon
    )
}

/**
 * Settings item to delete the notification debug log with a short confirmation dialog.
 */
@Composable
fun DeleteLogItem() {
    // Dialog visibility lives only in this composition, so it starts closed each time the item
    // enters the screen.
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    ClickableItem(
        title = stringResource(R.string.notification_logger_delete),
        summary = stringResource(R.string.notification_logger_delete_note),
        onClick = {
            if (!NotificationDebugLogger.logFile.exists()) {
                Toast.makeText(
                    context,
                    R.string.notification_logger_share_not_found,
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                showDialog.value = true
            }
        }
    )
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = remember(showDialog) { { showDialog.value = false } },
            confirmButton = {
                TextButton(onClick = remember(showDialog) {
                    {
                        // The delete result is not checked; the dialog closes either way.
                        NotificationDebugLogger.logFile.delete()
                        showDialog.value = false
                    }
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = remember(showDialog) { { showDialog.value = false } }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.notification_logger_delete)) },
            text = { Text(stringResource(R.string.notification_logger_delete_note)) },
        )
    }
}

/**
 * A generic string text.
 */
@Composable
fun SettingText(text: String) {
    // The 32dp start inset matches SettingItem's text indent, so section labels align with item
    // titles.
    Text(
        text = text,
        modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
        color = MaterialTheme.colorScheme.primary
    )
}

/**
 * A setting item for a list of string options.
 */
@Composable
fun <ValueType> ListOptionItem(
    title: String,
    optionValues: List<ValueType>,
    optionTexts: List<String>,
    valueFlow: Flow<Any?>,
    onValueChanged: (Any?) -> Unit,
    isRadio: Boolean = true,
    isEnabled: Boolean = false,
    summary: String = "",
    icon: Int = R.drawable.ic_dot
) {
    // checkedStates is sized from optionValues, and the menu indexes optionValues and
    // checkedStates by the position in optionTexts, so every index of optionTexts must also be
    // valid in optionValues.
    val showDialog = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }
    val checkedStates = remember { MutableList(optionValues.size) { mutableStateOf(false) } }
    val uncheckedIcon =
        if (isRadio) R.drawable.radio_button_unchecked_24px else R.drawable.check_box_outline_blank_24px
    val checkedIcon =
        if (isRadio) R.drawable.radio_button_checked_24px else R.drawable.check_box_24px

    // The null key starts the collection once, when the item enters composition. It is not
    // restarted if a different valueFlow or option list is passed later.
    LaunchedEffect(null) {
        // OptionSelectionCollector writes into text and checkedStates, so each emission updates
        // both the check icons and the current-value line.
        valueFlow.cancellable()
            .collect(OptionSelectionCollector(optionValues, text, optionTexts, checkedStates))
    }
    val onClick = remember(showDialog) { { showDialog.value = true } }
    // Passing text as currentValue makes SettingItem show the selected option text, or the texts
    // joined with ", " in multi-select mode.
    SettingItem(title, isEnabled, summary, onClick, icon, text) {
        DropdownMenu(
            expanded = showDialog.value,
            onDismissRequest = remember(showDialog) { { showDialog.value = false } }
        ) {
            optionTexts.forEachIndexed { index, optionText ->
                DropdownMenuItem(
                    text = { Text(optionText) },
                    onClick = {
                        if (isRadio) {
                            // Radio mode marks only the tapped entry, closes the menu and reports
                            // that single value.
                            checkedStates.forEachIndexed { i, state -> state.value = i == index }
                            showDialog.value = false
                            onValueChanged(optionValues[index])
                        } else {
                            // Multi-select mode keeps the menu open and reports every checked
                            // value in option order. With options A, B, C, B checked and C tapped,
                            // the callback gets [B, C].
                            checkedStates[index].value = !checkedStates[index].value
                            onValueChanged(optionValues.filterIndexed { i, _ -> checkedStates[i].value })
                        }
                    },
                    leadingIcon = {
                        Icon(
                            painter = painterResource(if (checkedStates[index].value) checkedIcon else uncheckedIcon),
                            contentDescription = null
                        )
                    }
                )
            }
        }
    }
}

/**
 * A setting item for Clicked.
 */
@Composable
fun ClickableItem(
    title: String,
    isEnabled: Boolean = false,
    summary: String = "",
    onClick: () -> Unit = {},
    icon: Int = R.drawable.ic_dot
) {
    // An empty content slot gives a plain row whose only action is the row click.
    SettingItem(
        title = title,
        isEnabled = isEnabled,
        summary = summary,
        onClick = onClick,
        icon = icon,
        content = {}
    )
}

/**
 * A setting item for switch on/off.
 */
@Composable
fun SwitchItem(
    title: String,
    isEnabled: Boolean = false,
    summary: String = "",
    onClick: () -> Unit = {},
    valueFlow: Flow<Boolean>,
    onValueChanged: ((Boolean) -> Unit)? = null,
    icon: Int = R.drawable.ic_dot
) {
    // The initial value comes from runBlocking, which holds the composing thread until the flow
    // emits its first value, so the switch never starts in a made-up state.
    val isChecked = valueFlow.collectAsState(initial = runBlocking { valueFlow.first() })
    SettingItem(
        title = title,
        isEnabled = isEnabled,
        summary = summary,
        onClick = onClick,
        icon = icon
    ) {
        // With a null onValueChanged the Switch is shown but does not respond to touches; the
        // row's onClick is separate from toggling.
        Switch(checked = isChecked.value, onCheckedChange = onValueChanged)
    }
}

/**
 * A switch item backed by an integer state, where 1 means off and 2 means on.
 */
@Composable
fun TwoStateItem(
    title: String,
    isEnabled: Boolean = false,
    summary: String = "",
    uncheckedSubtitle: String = "",
    checkedSubtitle: String = "",
    onClick: () -> Unit = {},
    valueFlow: Flow<Int>,
    onValueChanged: ((Int) -> Unit)? = null,
    icon: Int = R.drawable.ic_dot
) {
    // Any value other than 1 shows as on. For example 0 or 3 draws the switch checked with
    // checkedSubtitle.
    val currentOption = valueFlow.collectAsState(initial = runBlocking { valueFlow.first() })
    // The !! is reached only when onValueChanged is non-null, because the lambda is passed to the
    // Switch only in that case. Turning the switch on reports 2 and turning it off reports 1.
    val onCheckedChange: (Boolean) -> Unit = remember(onValueChanged) {
        { isChecked -> onValueChanged!!(if (isChecked) 2 else 1) }
    }
    SettingItem(
        title = title,
        isEnabled = isEnabled,
        summary = summary,
        onClick = onClick,
        icon = icon
    ) {
        // End alignment keeps the subtitle under the switch on the right side.
        Column(horizontalAlignment = Alignment.End) {
            Switch(
                checked = currentOption.value != 1,
                onCheckedChange = if (onValueChanged != null) onCheckedChange else null
            )
            Text(
                text = if (currentOption.value == 1) uncheckedSubtitle else checkedSubtitle,
                modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
            )
        }
    }
}
