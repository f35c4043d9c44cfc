package j3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stand-in for androidx.datastore.preferences.core.PreferencesKt: edit, handing the app's transform a j3.a_2. */
object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun a(store: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences = store.edit { preferences ->
        suspendCoroutineUninterceptedOrReturn<Any?> { (transform as Function2<Any?, Any?, Any?>).invoke(a_2(preferences), it) }
    }
}
