/*
 * Runs ConnectionCallback.retry each time the connectivity manager reports that a network is
 * available.
 */
package connectivity

import android.net.ConnectivityManager
import android.net.Network

/** A network that comes up has the dropped PCs dialled again. */
object NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        ConnectionCallback.retry()
    }
}
