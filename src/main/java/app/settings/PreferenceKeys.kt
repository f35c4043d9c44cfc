package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings, kept in one DataStore, and their keys. */
object PreferenceKeys {
    private val Context.settings: DataStore<Preferences> by preferencesDataStore("settings")

    @JvmField val privacyPolicyAccepted = booleanPreferencesKey("privacy_policy_accepted")

    /** The app-wide scope that settings writes and long-lived collectors run on. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The file manager's switch: FileManager serves the PC's storage commands only while it is on. */
    @JvmField val fileManager = booleanPreferencesKey("file_manager")
    /** The granted SAF trees (SafUtils.fileCache's keys). */
    @JvmField val safRequested = stringSetPreferencesKey("saf_requested")

    /** The file manager's switch as stored (the settings' master switch writes it with saveToggle). */
    val readyPref: Flow<Boolean> by lazy { dataStore(CurrentApp.Accessor.requireInstance()).data.map { it[fileManager] ?: false } }

    suspend fun saveToggle(enabled: Boolean) {
        dataStore(CurrentApp.Accessor.requireInstance()).edit { it[fileManager] = enabled }
    }

    @JvmStatic fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.settings
}
