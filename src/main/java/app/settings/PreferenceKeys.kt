package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings, kept in one DataStore, and their keys. */
object PreferenceKeys {
    private val Context.settings: DataStore<Preferences> by preferencesDataStore("settings")

    @JvmField val privacyPolicyAccepted = booleanPreferencesKey("privacy_policy_accepted")

    @JvmStatic fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.settings
}
