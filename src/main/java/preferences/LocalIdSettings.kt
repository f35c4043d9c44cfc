/*
 * Exposes the phone's id, read from PhoneState on every access.
 */
package preferences

import app.settings.PhoneState

object LocalIdSettings {
    val localId: String get() = PhoneState.phoneId
}
