/*
 * Keeps a PrintWriter open on a log file in the app cache directory while the notification logger
 * preference is on. The first access to the object starts collecting that preference flow. Each
 * true reopens the file for appending, and each false closes it.
 */
package holmium.fnsync

import app.settings.PreferenceKeys
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object NotificationDebugLogger {
    @JvmField val logFile = File(CurrentApp.Accessor.requireInstance().cacheDir, "notification_log.txt")

    var writer: PrintWriter? = null

    // Opens the log file for appending while logging is enabled and closes it otherwise.
    private object NotificationLogWriter : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                // Closing any earlier writer first means a repeated true does not leave a second
                // stream open.
                writer?.close()
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }
                writer = PrintWriter(FileOutputStream(logFile, true))
            } else {
                writer?.close()
            }
        }
    }

    init {
        PreferenceKeys.scope.launch {
            PreferenceKeys.notificationLoggerFlow.collect(NotificationLogWriter)
        }
    }

}
