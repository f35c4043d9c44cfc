/*
 * Holds the file manager switch, read once from preferences, default off.
 */
package preferences

object FileManagerSettings {
    var enabled: Boolean = AppPreferences.prefs.getBoolean("file_manager", false)
}
