/*
 * Runs the app's foreground service, driven by a "cmd" string extra on each start intent;
 * ServiceLauncher and the notification's stop action both send such intents. Every start except
 * "stop" posts the notification channels and the ongoing foreground notification from an IO
 * coroutine. The first start while the shared running flag is false sets up sync, a network
 * callback, a screen_locked event handler and auto-connect clients. Later starts act on "pause",
 * "resume" and "send_notification". The screen_locked handler re-enters the service with
 * "send_notification" rather than posting directly, and onDestroy undoes the setup only when
 * running is set.
 */
package holmium.fnsync.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.IBinder
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import app.settings.AlivePcs
import app.settings.Client
import app.settings.EventCenter
import app.settings.FileManager
import app.settings.SavedPeerLookupTask
import app.settings.PreferenceKeys
import app.peers.SavedPeer
import connectivity.ConnectionCallback
import connectivity.NetworkStateCallback
import holmium.fnsync.FNSync
import holmium.fnsync.NotificationListenerService
import holmium.fnsync.ngp.R
import holmium.fnsync.system_integration.SendClipboardTextActivity
import holmium.fnsync.view.MainActivity
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import sync.SyncController
import app.viewmodel.SavedPeerMap

class ForegroundService : Service() {
    /**
     * IO-bound scope for preference reads and notification building; startForeground is later
     * switched onto Dispatchers.Main from here.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Turns a screen_locked message into a "send_notification" start intent, with the client's
     * peer name in the title and the current time, formatted by PreferenceKeys.timeFormat, as the
     * body.
     */
    private val screenCallback = object : EventCenter.EventHandler {
        override fun onMessage(client: Client, id: String, msgType: String, msg: JSONObject?, binary: ByteArray?) {
            val title = getString(R.string.screen_locked, client.peerName)
            val time = PreferenceKeys.timeFormat.format(Date())
            val intent = Intent(this@ForegroundService, ForegroundService::class.java).apply {
                putExtra("cmd", "send_notification")
                putExtra("send_notification_title", title)
                putExtra("send_notification_body", time)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(intent)
            else
                startService(intent)
        }
    }

    object ServiceLauncher {
        /**
         * On Android O and later this uses startForegroundService, which is paired with the
         * startForeground call that every non-stop start reaches through
         * showForegroundNotification.
         */
        @JvmStatic fun sendCommand(context: Context, cmd: String) {
            val intent = Intent(context, ForegroundService::class.java).apply {
                putExtra("cmd", cmd)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(intent)
            else
                context.startService(intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Start-only service; binding is not supported.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives an empty string, which matches none of the
        // command branches below.
        val cmd = intent?.getStringExtra("cmd") ?: ""
        if (cmd == "stop") {
            NotificationListenerService.shutdown()
            SyncController.close()
            AlivePcs.close()
            stopSelf()
            // stopForeground runs in a GlobalScope coroutine rather than in this service's scope.
            GlobalScope.launch { run { stopForeground(true) } }
            return START_NOT_STICKY
        }
        // Runs on every non-stop start, so changes to tapAction or notificationActions show up in
        // the notification after the next command.
        scope.launch {
            run {
                createNotificationChannels(this@ForegroundService)
                showForegroundNotification(this@ForegroundService)
            }
        }
        // Only the first start after creation initializes. Commands such as pause or
        // send_notification are acted on only once running is already true, so on that first
        // start they are dropped.
        if (!running) {
            // Referenced so that these objects are initialized before the service runs.
            FNSync
            ConnectionCallback
            FileManager.cacheHolder
            running = true
            SyncController.setActive(true)

            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The default NetworkRequest is registered once per setup and unregistered in
            // onDestroy, which checks the same running flag.
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), NetworkStateCallback)

            // Removed again in onDestroy with the same arguments.
            EventCenter.addHandler(null, "screen_locked", screenCallback)

            scope.launch {
                // Reads only the current value of the preference, so later toggling does not
                // connect or disconnect peers.
                if (PreferenceKeys.autoConnectEnabled.first()) {
                    // Create a client for each saved peer.
                    for (uuid in SavedPeerMap.keys) {
                        // A saved peer that no longer resolves or has no last IP is passed over.
                        val peer = runBlocking(Dispatchers.IO) { SavedPeerLookupTask(uuid, null).invokeSuspend(Unit) as SavedPeer? } ?: continue
                        // The Client object is not stored here. Its arguments are the peer's uuid
                        // and name, a fresh random UUID string, the addresses of lastIps joined
                        // with "|" (addresses a and b give "a|b"), and the port of the first
                        // entry; an empty lastIps list skips the peer through continue.
                        Client(
                            peer.uuid,
                            peer.name,
                            UUID.randomUUID().toString(),
                            false,
                            true,
                            null,
                            peer.lastIps.list.joinToString("|", transform = { it.address }),
                            peer.lastIps.list.firstOrNull()?.port ?: continue,
                        )
                    }
                }
            }
        } else when (cmd) {
            "pause" -> {
                SyncController.setActive(false)
            }
            "resume" -> {
                SyncController.setActive(true)
            }
            "send_notification" -> {
                // Missing extras produce an empty title or body rather than a null.
                val title = intent?.getStringExtra("send_notification_title") ?: ""
                val msg = intent?.getStringExtra("send_notification_body") ?: ""
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // This channel id must match one created in createNotificationChannels for the
                // notification to show on Android O and later.
                val builder = NotificationCompat.Builder(this, "NotificationChannel")
                builder.setLargeIcon(AppCompatResources.getDrawable(this, R.drawable.twotone_computer_online_24)?.toBitmap())
                builder.setSmallIcon(R.drawable.baseline_computer_24)
                builder.setContentTitle(title)
                builder.setContentText(msg)
                // A random id keeps each message as its own notification instead of replacing the
                // last one.
                manager.notify(Random.nextInt(), builder.build())
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sync is deactivated on every destroy, even when setup never ran.
        SyncController.setActive(false)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A stop that reached a fresh instance ran no setup, so there is no callback to unregister.
        if (running)
            connectivityManager.unregisterNetworkCallback(NetworkStateCallback)
        EventCenter.removeHandler(null, "screen_locked", screenCallback)
        running = false
    }

    companion object {
        /**
         * Shared by all instances in the process; it is set only by the first start's setup and
         * cleared in onDestroy.
         */
        @JvmField var running: Boolean = false

        fun createNotificationChannels(service: ForegroundService) = run {
            // Channels exist only from Android O; earlier versions ignore the channel ids given to
            // the builders.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager: NotificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(NotificationChannel("FnSyncServiceChannel", "ServiceHint", NotificationManager.IMPORTANCE_LOW))
                manager.createNotificationChannel(NotificationChannel("NotificationChannel", "Notification", NotificationManager.IMPORTANCE_LOW))
            }
        }

        suspend fun showForegroundNotification(service: ForegroundService) {
            // Android S and later require a mutability flag, so FLAG_IMMUTABLE is added there;
            // FLAG_UPDATE_CURRENT refreshes extras on an existing matching PendingIntent.
            val flag = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
            val homeIntent = PendingIntent.getActivity(service, 0, Intent(service, MainActivity::class.java), flag)
            // Shares request code 0 with homeIntent but differs by action, so the two resolve to
            // separate PendingIntents.
            val scanIntent = PendingIntent.getActivity(service, 0, Intent(service, MainActivity::class.java).apply { action = "scan" }, flag)
            // Carries cmd "stop", so tapping it reaches the stop branch of onStartCommand.
            val stopServiceIntent = PendingIntent.getService(service, 0, Intent(service, ForegroundService::class.java).apply {
                        action = "stop"
                        putExtra("cmd", "stop")
                    }, flag)
            val sendClipboardIntent = PendingIntent.getActivity(service, 0, Intent(service, SendClipboardTextActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }, flag)
            val builder = NotificationCompat.Builder(service, "FnSyncServiceChannel")
            builder.setOngoing(true)
            builder.setSmallIcon(R.drawable.ic_stat_icon)
            builder.setContentTitle(service.getString(R.string.app_title))
            builder.setContentText(service.getString(R.string.foreground_text))
            // Any unrecognized tapAction value falls back to opening the main page.
            builder.setContentIntent(
                when (PreferenceKeys.tapAction.first()) {
                    "send_clipboard_text" -> sendClipboardIntent
                    "scan_qr_code" -> scanIntent
                    else -> homeIntent
                })
            // Buttons are added in the order the preference lists them; unknown values add
            // nothing.
            for (action in PreferenceKeys.notificationActions.first()) {
                when (action) {
                    "send_clipboard_text" ->
                        builder.addAction(R.drawable.baseline_android_24, service.getString(R.string.send_text_from_notification), sendClipboardIntent)
                    "main_page" ->
                        builder.addAction(R.drawable.baseline_android_24, service.getString(R.string.enter_app_main_page), homeIntent)
                    "shutdown" ->
                        builder.addAction(R.drawable.baseline_power_settings_new_24, service.getString(R.string.shutdown_service), stopServiceIntent)
                    "scan_qr_code" ->
                        builder.addAction(R.drawable.baseline_qr_code_scanner_48, service.getString(R.string.scan_qr_code), scanIntent)
                }
            }
            val notification = builder.build()
            // The fixed id 1 means each call replaces the same ongoing notification instead of
            // adding another.
            service.scope.launch(Dispatchers.Main) { run { service.startForeground(1, notification) } }
        }
    }
}
