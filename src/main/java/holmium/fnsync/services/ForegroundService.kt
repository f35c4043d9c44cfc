/*
 * A started foreground service that keeps sync running and shows a persistent notification whose
 * tap action and buttons come from preferences. The first onStartCommand, while running is false,
 * posts that notification, turns sync on, optionally creates clients for saved peers, and
 * registers a network callback and a screen-lock handler. Later starts are read as commands in the
 * "cmd" extra, and a command sent before the first start is dropped. The screen-lock handler
 * reaches the notification code by sending the service its own "send_notification" command, and
 * onDestroy undoes the registrations.
 */
package holmium.fnsync.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import holmium.fnsync.NotificationListenerService
import holmium.fnsync.ngp.R
import holmium.fnsync.ui.main_tab_activity.MainTabActivity
import holmium.fnsync.system_integration.SendClipboardTextActivity
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import app.settings.AlivePcs
import app.settings.Client
import app.settings.EventCenter
import app.settings.PreferenceKeys
import app.viewmodel.SavedPeerMap
import connectivity.NetworkStateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import preferences.AppPreferences
import sync.SyncController
import sync.core.ShutdownTask

class ForegroundService : Service() {
    companion object {
        /**
         * Every command arrives through onStartCommand. If the service is not running yet, this
         * call only performs the first start and the command itself is ignored.
         */
        fun sendCommand(context: Context, cmd: String) {
            ContextCompat.startForegroundService(
                context,
                Intent(context, ForegroundService::class.java)
                    .apply { putExtra("cmd", cmd) }
            )
        }

        const val defaultFlag = 0
    }

    /**
     * Binding is not offered; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun showForegroundNotification() {
        val resources = this.resources
        // A fixed id lets later calls such as "update_notification" replace the same notification
        // instead of adding another.
        val notificationId = 86273468

        // Notification channels exist only on API 26 and later. Creating a channel whose id
        // already exists does not make a duplicate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val foregroundChannel = NotificationChannel(
                "FnSyncServiceChannel",
                "ServiceHint",
                NotificationManager.IMPORTANCE_LOW,
            )

            val notificationChannel = NotificationChannel(
                "NotificationChannel",
                "Notification",
                NotificationManager.IMPORTANCE_LOW,
            )

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
                createNotificationChannel(foregroundChannel)
                createNotificationChannel(notificationChannel)
            }
        }

        // API 31 and later require a mutability flag on every PendingIntent. FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching intent.
        val flags =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT

        val openMainPage = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainTabActivity::class.java),
            flags,
        )

        // This intent shares request code 0 and the target class with openMainPage. The differing
        // action makes the intents unequal, so two separate PendingIntents result.
        val openQrCode = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainTabActivity::class.java)
                .apply { action = "scan" },
            flags
        )

        // The "stop" extra is what onStartCommand reads when this button is pressed.
        val killService = PendingIntent.getService(
            this, 0,
            Intent(this, ForegroundService::class.java)
                .apply { action = "stop" }
                .apply { putExtra("cmd", "stop") },
            flags
        )

        val sendClipboardText = PendingIntent.getActivity(this, 0, Intent(
            this,
            SendClipboardTextActivity::class.java
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The clipboard activity is started from outside any task, so it needs NEW_TASK, and
            // it is kept out of the recents list.
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }, flags)

        val notification = NotificationCompat.Builder(this, "FnSyncServiceChannel").apply {
            setSmallIcon(R.drawable.ic_stat_icon)
            setContentTitle(resources.getString(R.string.app_title))
            setContentText(resources.getString(R.string.foreground_text))
            // A missing or unknown preference value falls back to opening the main page.
            setContentIntent(
                when (AppPreferences.prefs.getString(
                    "notification_action",
                    AppPreferences.notificationActionValues[0]
                ) ?: AppPreferences.notificationActionValues[0]) {
                    "send_clipboard_text" -> sendClipboardText
                    "scan_qr_code" -> openQrCode
                    else -> openMainPage
                }
            )

            (AppPreferences.prefs.getStringSet(
                "shortcut_button",
                AppPreferences.defaultShortcutButtons
            ) ?: AppPreferences.defaultShortcutButtons).forEach {
                // Each entry in the stored set adds one action button, strings that match no case
                // are skipped, and buttons follow the set's iteration order.
                when (it) {
                    "send_clipboard_text" -> addAction(
                        R.drawable.baseline_android_24,
                        getString(R.string.send_text_from_notification),
                        sendClipboardText
                    )
                    "main_page" -> addAction(
                        R.drawable.baseline_android_24,
                        getString(R.string.enter_app_main_page),
                        openMainPage
                    )
                    "shutdown" -> addAction(
                        R.drawable.baseline_power_settings_new_24,
                        getString(R.string.shutdown_service),
                        killService
                    )
                    "scan_qr_code" -> addAction(
                        R.drawable.baseline_qr_code_scanner_48,
                        getString(R.string.scan_qr_code),
                        openQrCode
                    )
                }
            }
        }.build()

        // Calling this again with the same id updates the shown notification while the service
        // stays in the foreground.
        startForeground(notificationId, notification)
    }

    /**
     * Tells the first start apart from later command deliveries; onDestroy clears it.
     */
    private var running = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (running) {
            // Commands handled while the service is running.
            when (intent?.getStringExtra("cmd")) {
                "stop" -> {
                    // Listener, sync and connections are shut down before stopSelf, which leads to
                    // onDestroy. ShutdownTask.action is then posted to the current thread's looper
                    // after 500 ms.
                    NotificationListenerService.shutdown()
                    SyncController.close()
                    AlivePcs.close()

                    stopSelf()

                    Handler().postDelayed(ShutdownTask.action, 500)
                }

                "pause" -> {
                    SyncController.setActive(false)
                }

                "resume" -> {
                    SyncController.setActive(true)
                }

                "update_notification" -> showForegroundNotification()

                "send_notification" -> {
                    // Missing extras become empty strings rather than null.
                    val title = intent.getStringExtra("send_notification_title") ?: ""
                    val text = intent.getStringExtra("send_notification_body") ?: ""
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val notificationBuilder =
                        NotificationCompat.Builder(this, "NotificationChannel")

                    // toBitmap renders the drawable at its intrinsic size; the result is null if
                    // the drawable cannot be loaded.
                    val bitmap = AppCompatResources.getDrawable(this, R.drawable.twotone_computer_online_24)?.toBitmap()

                    // The large icon is shrunk to the compat maximum only below API 27; on newer
                    // versions it is used as is.
                    val scaled = if (bitmap != null && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                        val maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
                        val maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)

                        if (bitmap.width > maxWidth || bitmap.height > maxHeight) {
                            // The smaller factor makes both sides fit while keeping the aspect
                            // ratio, and max(1, …) avoids division by zero. For example, with a
                            // 64×64 limit a 128×96 bitmap gives min(0.5, 0.667) = 0.5, so it
                            // becomes 64×48.
                            val ratio = Math.min(
                                maxWidth.toDouble() / Math.max(1, bitmap.width).toDouble(),
                                maxHeight.toDouble() / Math.max(1, bitmap.height).toDouble()
                            )

                            Bitmap.createScaledBitmap(
                                bitmap,
                                Math.ceil(bitmap.width * ratio).toInt(),
                                Math.ceil(bitmap.height * ratio).toInt(),
                                true
                            )
                        } else {
                            bitmap
                        }
                    } else {
                        bitmap
                    }

                    notificationBuilder.apply {
                        setLargeIcon(scaled)
                        setSmallIcon(R.drawable.baseline_computer_24)
                        setContentTitle(title)
                        setContentText(text)
                    }

                    // A random id means successive notifications stack instead of replacing one
                    // another.
                    notificationManager.notify(
                        Random.nextInt(),
                        notificationBuilder.build()
                    )
                }

                else -> {
                    // Do nothing.
                }
            }
        } else {
            // The service promotes itself to the foreground first, before any other setup, when
            // started with startForegroundService.
            showForegroundNotification()

            running = true
            SyncController.setActive(true)

            // Auto connect to saved peers on startup
            if (AppPreferences.prefs.getBoolean("auto_connect_on_startup", true)) {
                // The saved PCs are in the Room database, which refuses the main thread.
                for (peer in runBlocking(Dispatchers.IO) { SavedPeerMap.values }) {
                    // Stored addresses are joined with '|'.
                    val ips = peer.lastIps.list.joinToString("|") { it.address }
                    // The port comes from the first stored address only. A peer with no stored
                    // address gets port 0 and an empty address string.
                    val port = peer.lastIps.list.firstOrNull()?.port ?: 0
                    // Each client gets a fresh random UUID string on every start. The new object
                    // is not kept here.
                    Client(
                        peer.uuid,
                        peer.name,
                        UUID.randomUUID().toString(),
                        reconnect = false,
                        autoReconnect = true,
                        null,
                        ips,
                        port
                    )
                }
            }

            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // An empty NetworkRequest uses the builder's default capabilities.
            // NetworkStateCallback is a single object, so onDestroy can unregister the same
            // instance, and the running flag keeps registration to once per instance.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                NetworkStateCallback
            )

            // Passing the field's handler lets onDestroy remove exactly this object.
            EventCenter.addHandler(null, "screen_locked", screenLockListener)
        }

        // If it's killed by the system, do not restart it.
        return START_NOT_STICKY
    }

    /**
     * Property initializers run at construction, so this is set before any onStartCommand despite
     * being declared below it. The title is built from the peer name and the body from the current
     * time formatted by PreferenceKeys.timeFormat.
     */
    private val screenLockListener = object : EventCenter.EventHandler {
        override fun onMessage(
            client: Client,
            id: String?,
            msgType: String,
            payload: JSONObject?,
            fileData: ByteArray?
        ) {
            ContextCompat.startForegroundService(
                this@ForegroundService,
                Intent(
                    this@ForegroundService,
                    ForegroundService::class.java
                ).apply {
                    putExtra("cmd", "send_notification")
                    putExtra(
                        "send_notification_title",
                        getString(R.string.screen_locked, client.peerName)
                    )
                    putExtra(
                        "send_notification_body",
                        PreferenceKeys.timeFormat.format(Date())
                    )
                }
            )
        }
    }

    /**
     * Reverses the first-start setup: sync is switched off, and the network callback and
     * screen-lock handler are removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SyncController.setActive(false)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(NetworkStateCallback)
        EventCenter.removeHandler(null, "screen_locked", screenLockListener)

        running = false
    }
}
