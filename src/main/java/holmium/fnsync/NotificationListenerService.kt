/*
 * Receives every notification the phone posts and writes a line for it when
 * NotificationDebugLogger.writer is non-null. It then applies the stored app filter and passes
 * whatever remains to AlivePcs.sendNotification. connected and instance are static, so other code
 * can check the binding and ask for an unbind through shutdown.
 */
package holmium.fnsync

import android.app.Notification
import android.content.pm.PackageManager
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import app.settings.AlivePcs
import app.settings.PreferenceKeys
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Forwards each notification the phone posts to the connected PCs, unless the app filter of the
 * settings holds it back, and writes it to the debug log while that is on.
 */
class NotificationListenerService : android.service.notification.NotificationListenerService() {

    /** Notification access, as the system's listener settings grant it. */
    object Permission {
        @JvmStatic
        fun isGranted(): Boolean {
            val context = CurrentApp.Accessor.requireInstance()
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
        }
    }

    companion object {
        /** True while the system has this listener bound. */
        @JvmField
        var connected = false

        /**
         * Set in onCreate and cleared in onDestroy, so shutdown does nothing once the service is
         * gone.
         */
        private var instance: NotificationListenerService? = null

        /** Asks the system to unbind the listener when the app stops. */
        @JvmStatic
        fun shutdown() {
            if (connected) instance?.requestUnbind()
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Starts the log following its setting.
        NotificationDebugLogger.writer
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    override fun onListenerConnected() {
        connected = true
    }

    override fun onListenerDisconnected() {
        connected = false
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val notification = sbn.notification
        val pkgName = sbn.packageName
        val appName = try {
            // A package that is no longer installed gives a null name instead of dropping the
            // notification.
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkgName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) { null }

        NotificationDebugLogger.writer?.run {
            println("${Date()} $pkgName $appName ongoing=${!sbn.isClearable} " +
                    "${notification.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
            flush()
        }

        // runBlocking makes this callback wait for the stored settings. They are read again for
        // every notification, so a filter change applies from the next one.
        val settings = runBlocking { PreferenceKeys.dataStore(this@NotificationListenerService).data.first() }
        // Ongoing notifications (a player, a download, a running service) cannot be cleared.
        if (!sbn.isClearable && settings[PreferenceKeys.appFilterExcludePermanent] == true) return
        val listed = settings[PreferenceKeys.appFilterList]?.contains(pkgName) == true
        val blockMode = (settings[PreferenceKeys.appFilterMode] ?: PreferenceKeys.MODE_BLACKLIST) == PreferenceKeys.MODE_BLACKLIST
        // Matching values drop the notification: in block mode a listed app is dropped, in allow
        // mode an unlisted one. With no mode stored, block mode applies, so with no list stored
        // listed is false and everything is sent.
        if (listed == blockMode) return

        AlivePcs.sendNotification(notification, pkgName, appName)
    }
}
