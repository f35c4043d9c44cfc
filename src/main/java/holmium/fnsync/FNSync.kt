/*
 * Touching this object once is enough: an object's init block runs a single time, so later
 * references do nothing more.
 */
package holmium.fnsync

import o6.PowerStatusReceiver

/** The app's modules that run beside the service; referencing the object starts them. */
object FNSync {
    init {
        // Follows the unplug-lock setting from now on.
        PowerStatusReceiver
    }
}
