package connectivity

import android.net.ConnectivityManager

/**
 * The network callback. Placeholder until issue 7's NetworkStateCallback is merged (it takes that file's place).
 */
object NetworkStateCallback : ConnectivityManager.NetworkCallback()
