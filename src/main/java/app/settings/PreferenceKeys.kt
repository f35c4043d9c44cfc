package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import holmium.fnsync.CurrentApp
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** The app's settings, kept in one DataStore, and their keys. */
object PreferenceKeys {
    private val Context.settings: DataStore<Preferences> by preferencesDataStore("settings")

    @JvmField val privacyPolicyAccepted = booleanPreferencesKey("privacy_policy_accepted")

    /** How dates (such as when a PC was saved) are shown. */
    @JvmField val timeFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    @JvmStatic fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.settings

    // The service's settings: reconnect on start, notification tap action and buttons, clipboard, unplug lock.
    @JvmField val autoConnectOnStartup = booleanPreferencesKey("auto_connect_on_startup")
    @JvmField val notificationAction = stringPreferencesKey("notification_action")
    @JvmField val shortcutButtons = stringSetPreferencesKey("shortcut_button")
    @JvmField val featureClipboardSync = booleanPreferencesKey("feature_clipboard_sync_to")
    @JvmField val hideClipboardConfirmation = booleanPreferencesKey("hide_clipboard_confirmation")
    @JvmField val lockPcScreenUnplugged = booleanPreferencesKey("feature_lock_pc_screen_unplugged")
    @JvmField val unplugLockScreenDelaySec = intPreferencesKey("unplug_lock_screen_delay")

    /** The scope the settings are followed on. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val data get() = dataStore(CurrentApp.Accessor.requireInstance()).data
    val peerRefreshEnabled: Flow<Boolean> get() = data.map { it[autoConnectOnStartup] ?: true }
    val clipboardAction: Flow<String> get() = data.map { it[notificationAction] ?: "main_page" }
    val notificationActions: Flow<Set<String>> get() = data.map { it[shortcutButtons] ?: setOf("send_clipboard_text", "shutdown") }
    val clipboardSyncEnabled: Flow<Boolean> get() = data.map { it[featureClipboardSync] ?: false }
    val powerMonitorEnabled: Flow<Boolean> get() = data.map { it[lockPcScreenUnplugged] ?: false }
    val powerDisconnectDelaySeconds: Flow<Int> get() = data.map { it[unplugLockScreenDelaySec] ?: 0 }

    /** Whether the clipboard text is shown for confirmation before it is sent. */
    @JvmStatic fun showClipboardConfirmation(): Boolean = runBlocking { !(data.first()[hideClipboardConfirmation] ?: false) }
}
