/*
 * Implements SharedPreferences on top of PreferenceKeys' DataStore. Every read goes through
 * getAll, which blocks until the store emits its current data and then keys it by name. Edits are
 * queued as lambdas and replayed together inside one DataStore edit.
 */
package preferences

import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The tabs version's SharedPreferences calls, read from and written to PreferenceKeys' DataStore. */
class DataStorePreferences : SharedPreferences {
    /**
     * This is a getter, not a field, so the app instance and its store are looked up on every
     * access.
     */
    private val store get() = PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance())

    override fun getAll(): Map<String, *> = runBlocking { store.data.first().asMap().mapKeys { it.key.name } }
    /**
     * Each call reads the whole map again. A value of another type, or a stored null, yields the
     * default: for example, getInt on a key stored as a Long returns defValue.
     */
    private inline fun <reified T> value(key: String, default: T): T = all[key] as? T ?: default

    override fun getString(key: String, defValue: String?): String? = value(key, defValue)
    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? = all[key] as? Set<String> ?: defValues
    override fun getInt(key: String, defValue: Int): Int = value(key, defValue)
    override fun getLong(key: String, defValue: Long): Long = value(key, defValue)
    override fun getFloat(key: String, defValue: Float): Float = value(key, defValue)
    override fun getBoolean(key: String, defValue: Boolean): Boolean = value(key, defValue)
    override fun contains(key: String): Boolean = all.containsKey(key)
    /**
     * Registration has no effect here, so no callback is ever delivered on changes.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {}
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {}

    override fun edit(): SharedPreferences.Editor = object : SharedPreferences.Editor {
        // Changes replay in the order they were called, so the last put on a key wins, and a clear
        // queued after puts wipes those puts too.
        val changes = ArrayList<(androidx.datastore.preferences.core.MutablePreferences) -> Unit>()
        private fun put(change: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) = apply { changes.add(change) }

        // A null string removes the key instead of storing null. With a non-null value, let
        // returns Unit, so the removal branch is skipped.
        override fun putString(key: String, value: String?) = put { p -> value?.let { p[stringPreferencesKey(key)] = it } ?: p.remove(stringPreferencesKey(key)) }
        override fun putStringSet(key: String, values: Set<String>?) = put { p -> values?.let { p[stringSetPreferencesKey(key)] = it } ?: p.remove(stringSetPreferencesKey(key)) }
        override fun putInt(key: String, value: Int) = put { it[intPreferencesKey(key)] = value }
        override fun putLong(key: String, value: Long) = put { it[longPreferencesKey(key)] = value }
        override fun putFloat(key: String, value: Float) = put { it[floatPreferencesKey(key)] = value }
        override fun putBoolean(key: String, value: Boolean) = put { it[booleanPreferencesKey(key)] = value }
        // The match is by name across all key types, so a name stored as an Int or a String is
        // removed the same way. filter copies the keys before any removal, and a name that is not
        // present changes nothing.
        override fun remove(key: String) = put { p -> p.asMap().keys.filter { it.name == key }.forEach { p.remove(it as Preferences.Key<Any>) } }
        override fun clear() = put { it.clear() }
        // One edit applies every queued change at once. Failures propagate, and commit returns
        // true only when the edit completes.
        override fun commit(): Boolean = runBlocking { store.edit { p -> changes.forEach { it(p) } }; true }
        // apply is the same blocking commit, so the edit { } calls in the toggle listeners wait
        // for the write.
        override fun apply() { commit() }
    }
}
