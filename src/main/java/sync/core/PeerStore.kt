/*
 * Shared holder for three SharedPreferences; each lateinit field must be assigned before it is
 * read, or the read throws.
 */
package sync.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The old screen's peer preference files, keyed by peer id: key code, insertion time and name.
 */
object PeerStore {
    var context: Context? = null
    lateinit var keyCodes: SharedPreferences
    lateinit var times: SharedPreferences
    lateinit var names: SharedPreferences
}
