/*
 * Holds the keys of one settings DataStore and builds from them Flows that give each setting, or
 * its default when unset. Most flows are getters that map a fresh read of the store on each
 * access, while notificationLoggerFlow and fileManagerEnabled are built once. filterMode and
 * appFilterListNow block with runBlocking for callers that cannot suspend. saveFileManagerEnabled
 * writes the file manager switch.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.text.DateFormat
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** The app's settings, kept in one DataStore, and their keys. */
object PreferenceKeys {
    /**
     * The delegate yields one DataStore for the file name "settings", and dataStore() always
     * reaches it through the application context, so every caller shares that instance.
     */
    private val Context.settings: DataStore<Preferences> by preferencesDataStore("settings")

    /** How dates (such as when a PC was saved) are shown. */
    @JvmField val timeFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    @JvmField val privacyPolicyAccepted = booleanPreferencesKey("privacy_policy_accepted")

    /** The file manager's switch: FileManager serves the PC's storage commands only while it is on. */
    @JvmField val fileManager = booleanPreferencesKey("file_manager")
    /** The granted SAF trees (SafUtils.fileCache's keys). */
    @JvmField val safRequested = stringSetPreferencesKey("saf_requested")

    /** The file manager's switch as stored (the settings' master switch writes it with saveFileManagerEnabled). */
    val fileManagerEnabled: Flow<Boolean> by lazy { dataStore(CurrentApp.Accessor.requireInstance()).data.map { it[fileManager] ?: false } }

    /**
     * edit applies the change as one read-modify-write and suspends until it is stored.
     */
    suspend fun saveFileManagerEnabled(enabled: Boolean) {
        dataStore(CurrentApp.Accessor.requireInstance()).edit { it[fileManager] = enabled }
    }

    /** The app-wide scope the settings are written and followed in. */
    @JvmField val scope = CoroutineScope(Dispatchers.IO)

    /** App filter: in this mode (the default) the listed packages are blocked, in mode 2 only they are forwarded. */
    const val MODE_BLACKLIST = 1
    /**
     * An unset mode reads as MODE_BLACKLIST in appFilterModeFlow and in filterMode.
     */
    @JvmField val appFilterMode = intPreferencesKey("app_filter_mode")
    @JvmField val appFilterList = stringSetPreferencesKey("app_filter_list")
    @JvmField val includeSystemApps = booleanPreferencesKey("app_filter_list_include_system_app")
    @JvmField val appFilterExcludePermanent = booleanPreferencesKey("app_filter_exclude_permanent")
    @JvmField val notificationLogger = booleanPreferencesKey("notification_logger")
    @JvmField val notificationSync = booleanPreferencesKey("notification_sync")
    /**
     * Unlike the getters below, this flow is built when the object is set up. It can use data,
     * declared further down, because data is a getter with no backing field.
     */
    @JvmField val notificationLoggerFlow: Flow<Boolean> = data.map { it[notificationLogger] ?: false }

    /**
     * Going through applicationContext gives the same store whether the caller is an activity, a
     * service or the app itself.
     */
    @JvmStatic fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.settings

    // The service's settings: reconnect on start, notification tap action and buttons, clipboard, unplug lock.
    @JvmField val autoConnectOnStartup = booleanPreferencesKey("auto_connect_on_startup")
    @JvmField val notificationAction = stringPreferencesKey("notification_action")
    @JvmField val shortcutButtons = stringSetPreferencesKey("shortcut_button")
    @JvmField val featureClipboardSync = booleanPreferencesKey("feature_clipboard_sync_to")
    @JvmField val hideClipboardConfirmation = booleanPreferencesKey("hide_clipboard_confirmation")
    @JvmField val lockPcScreenUnplugged = booleanPreferencesKey("feature_lock_pc_screen_unplugged")
    @JvmField val unplugLockScreenDelaySec = intPreferencesKey("unplug_lock_screen_delay")

    /**
     * Each access looks up the app instance and its store again.
     */
    private val data get() = dataStore(CurrentApp.Accessor.requireInstance()).data
    /**
     * Defaults when unset: auto connect is on, the tap action is main_page, the shortcut buttons
     * are send_clipboard_text and shutdown, the features are off, and the unplug delay is 0
     * seconds.
     */
    val autoConnectEnabled: Flow<Boolean> get() = data.map { it[autoConnectOnStartup] ?: true }
    val tapAction: Flow<String> get() = data.map { it[notificationAction] ?: "main_page" }
    val notificationActions: Flow<Set<String>> get() = data.map { it[shortcutButtons] ?: setOf("send_clipboard_text", "shutdown") }
    val clipboardSyncEnabled: Flow<Boolean> get() = data.map { it[featureClipboardSync] ?: false }
    val powerMonitorEnabled: Flow<Boolean> get() = data.map { it[lockPcScreenUnplugged] ?: false }
    val powerDisconnectDelaySeconds: Flow<Int> get() = data.map { it[unplugLockScreenDelaySec] ?: 0 }

    // The settings screen: the values its tap-action and shortcut-button lists offer, and the flows of its switches.
    @JvmField val allowedNotificationActions = preferences.AppPreferences.notificationActionValues.asList()
    @JvmField val allowedShortcutButtons = preferences.AppPreferences.shortcutButtonValues.asList()
    val notificationSyncFlow: Flow<Boolean> get() = data.map { it[notificationSync] ?: false }
    val appFilterModeFlow: Flow<Int> get() = data.map { it[appFilterMode] ?: MODE_BLACKLIST }
    val excludePermanentFlow: Flow<Boolean> get() = data.map { it[appFilterExcludePermanent] ?: false }
    val hideClipboardConfirmationFlow: Flow<Boolean> get() = data.map { it[hideClipboardConfirmation] ?: false }

    // The app filter list screen: its title's mode, the stored list it edits and its system-apps option.
    @JvmStatic val filterMode: Int get() = runBlocking { appFilterModeFlow.first() }
    /**
     * Takes a one-time snapshot of the list that does not follow later edits; an unset list gives
     * an empty set.
     */
    @JvmStatic fun appFilterListNow(): Set<String> = runBlocking { data.first()[appFilterList] ?: emptySet() }
    val includeSystemAppsFlow: Flow<Boolean> get() = data.map { it[includeSystemApps] ?: false }
}
