/*
 * Runs a foreground service that, on each start request, builds a low-importance notification that
 * opens MainActivity, applies the "cmd" extra to SyncController, promotes itself with that
 * notification and, on the first request, registers NetworkStateCallback. The notification is put
 * together on a Notification.Builder by copying fields from a bare Notification and then applying
 * settings that depend on Build.VERSION.SDK_INT. onDestroy undoes the start path by deactivating
 * SyncController and unregistering the callback, so it depends on connectivityManager having been
 * set in onStartCommand.
 */
package holmium.fnsync

import android.app.Notification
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
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils

import androidx.core.graphics.drawable.IconCompat

import c.g.d.e_2
import c.g.d.f_2

import connectivity.NetworkStateCallback
import sync.SyncController

import holmium.fnsync.ngp.R

import java.util.ArrayList

/**
 * Foreground service that keeps SyncController syncing while running; a "cmd" extra of "pause",
 * "resume" or "stop" controls it on each start request.
 */
class ForegroundService : Service() {
    /**
     * The channel created on API 26+, the Builder constructor and the non-empty check further down
     * all use this one id.
     */
    val channelId = "FnSyncServiceChannel"
    /**
     * Stays null until the first onStartCommand and so also records whether NetworkStateCallback
     * is registered. While it is null, the safe call in onDestroy skips unregistering.
     */
    var connectivityManager: ConnectivityManager? = null
    override fun onBind(intent: Intent?): IBinder? {
        // We don't provide binding, so return null
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns syncing off whenever the service ends, including after a "stop" command.
        SyncController.setActive(false)
        connectivityManager?.unregisterNetworkCallback(NetworkStateCallback);
    }

    /**
     * Rebuilds the whole notification on every start request, even for "pause" or "resume", and
     * then reapplies it through startForeground.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // NotificationChannel only exists from API 26. Later requests create the same id again,
        // which leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel = NotificationChannel(
                channelId,
                "TEST",
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                notificationChannel
            )
        }
        val notificationIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)
        // The bare Notification only supplies default field values for the builder. Apart from
        // when, audioStreamType and icon, its fields keep their defaults, such as zero flags and
        // null intents.
        val notification = Notification()
        notification.`when` = System.currentTimeMillis()
        notification.audioStreamType = Notification.STREAM_DEFAULT
        val people: ArrayList<String> = ArrayList<String>()
        notification.icon = R.drawable.ic_stat_icon
        var contentTitle: CharSequence? = getString(R.string.foreground_title)
        // Caps the title at 5 * 1024 = 5120 characters. A 6000-character string is cut to its
        // first 5120, and shorter strings pass unchanged.
        if (contentTitle != null && contentTitle.length > 5  * 1024)
            contentTitle = contentTitle.subSequence(
                0,
                5  * 1024
            )
        var contentText: CharSequence? = getString(R.string.foreground_text)
        // The body text gets the same 5120-character cap as the title.
        if (contentText != null && contentText.length > 5  * 1024)
            contentText = contentText.subSequence(
                0,
                5  * 1024
            )
        ArrayList<Any>()
        var actionsToKeep: ArrayList<e_2> = ArrayList<e_2>()
        val allInvisibleActions: ArrayList<e_2> = ArrayList<e_2>()
        val wearableOptions: Bundle = Bundle()
        // API 26+ needs the channel-aware constructor. Older levels use the deprecated one, which
        // has no channel concept.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Notification
                .Builder(this, channelId)
        else
            @Suppress("DEPRECATION")
            Notification
                .Builder(this)

        // Because the source notification's flags are 0, setOngoing, setOnlyAlertOnce,
        // setAutoCancel and the full-screen high-priority argument all receive false.
        builder
            .setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((notification.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notification.flags and Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentInfo(null)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(
                null,
                (notification.flags and Notification.FLAG_HIGH_PRIORITY) != 0
            )
            .setLargeIcon(null as Bitmap?)
            .setNumber(0)
            .setProgress(0, 0, false)

        builder.setSubText(null)
            .setUsesChronometer(false)
            .setPriority(Notification.PRIORITY_DEFAULT)

        // Each action gets its icon from IconCompat.toIcon, with a null title and intent. The
        // extras bundle repeats the generated-replies, semantic-action and shows-UI values,
        // because the matching setters exist only from API N, P and Q respectively.
        for (action: e_2 in actionsToKeep) {
            val icon: IconCompat? = action.a
            var actionBuilder = Notification.Action.Builder(icon?.toIcon(), null, null)


            val actionExtras: Bundle = Bundle()
            actionExtras.putBoolean("android.support.allowGeneratedReplies", false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                actionBuilder.setAllowGeneratedReplies(false)
            }
            actionExtras.putInt("android.support.action.semanticAction", Notification.Action.SEMANTIC_ACTION_NONE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                actionBuilder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                actionBuilder.setContextual(false)
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", false)
            actionBuilder.addExtras(actionExtras)
            builder.addAction(actionBuilder.build())
        }
        builder.setShowWhen(true)

        builder.setLocalOnly(false)
            .setGroup(null)
            .setGroupSummary(false)
            .setSortKey(null)
        // VISIBILITY_PRIVATE hides the content on a secure lock screen, and setPublicVersion(null)
        // supplies no redacted substitute.
        builder.setCategory(null)
            .setColor(Notification.COLOR_DEFAULT)
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setPublicVersion(null)
            .setSound(notification.sound, notification.audioAttributes)
        for (person in people) {
            builder.addPerson(person)
        }

        var notificationExtras: Bundle? = null
        // Each invisible action is stored, as the Bundle f_2.a returns for it, under its index as
        // key ("0", "1", ...) in an "invisible_actions" bundle nested under
        // "android.car.EXTENSIONS". Since builderExtras is new, getBundle returns null and a fresh
        // extras bundle is always made. The same nested bundle goes to notificationExtras for API
        // 24+ and to wearableOptions for older levels.
        if (allInvisibleActions.size > 0) {
            val builderExtras = Bundle()
            var extras: Bundle? = builderExtras.getBundle("android.car.EXTENSIONS")
            if (extras == null)
                extras = Bundle()
            var invisibleBundle = Bundle()
            for (i in 0 until allInvisibleActions.size) {
                invisibleBundle.putBundle(i.toString(), f_2.a(allInvisibleActions[i]))
            }
            extras.putBundle("invisible_actions", invisibleBundle)
            notificationExtras = builderExtras
            notificationExtras.putBundle("android.car.EXTENSIONS", extras)
            wearableOptions.putBundle("android.car.EXTENSIONS", extras)
        }

        // When there are no invisible actions, notificationExtras is still null at this point and
        // setExtras receives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setExtras(notificationExtras)
                .setRemoteInputHistory(null as Array<CharSequence>?)
        }

        // A timeoutAfter of 0 means the notification is never cancelled automatically, and
        // GROUP_ALERT_ALL lets both summary and children alert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
                .setShortcutId(null)
                .setTimeoutAfter(0)
                .setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)

            if (!TextUtils.isEmpty(channelId)) {
                // With a channel set, sound, defaults, lights and vibration are cleared
                builder
                    .setSound(null)
                    .setDefaults(0)
                    .setLights(0, 0, 0)
                    .setVibrate(null)
            }
        }

        // From API 29 the system may add its own suggested actions, and no bubble is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setAllowSystemGeneratedContextualActions(true)
                .setBubbleMetadata(null)
        }
        val result: Notification
        // On API 24+ the extras were already set on the builder. Below 24, the wearable options
        // bundle is attached just before build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = builder.build()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = builder.build()

            // Group alert behaviour is 0 here, so nothing gets silenced
            if (0 != 0) {
                if ((result.group != null && result.flags and Notification.FLAG_GROUP_SUMMARY != 0) && (0 == 2)) {
                    result.sound = null
                    result.vibrate = null
                    result.defaults = result.defaults and Notification.DEFAULT_SOUND.inv() and Notification.DEFAULT_VIBRATE.inv()
                }
                if ((result.group != null && result.flags and Notification.FLAG_GROUP_SUMMARY == 0) && (0 == 1)) {
                    result.sound = null
                    result.vibrate = null
                    result.defaults = result.defaults and Notification.DEFAULT_SOUND.inv() and Notification.DEFAULT_VIBRATE.inv()
                }
            }

        } else {
            builder.setExtras(wearableOptions)
            result = builder.build()
            if (0 != 0) {
                if ((result.group != null && result.flags and Notification.FLAG_GROUP_SUMMARY != 0) && (0 == 2)) {
                    result.sound = null
                    result.vibrate = null
                    result.defaults = result.defaults and Notification.DEFAULT_SOUND.inv() and Notification.DEFAULT_VIBRATE.inv()
                }
                if ((result.group != null && result.flags and Notification.FLAG_GROUP_SUMMARY == 0) && (0 == 1)) {
                    result.sound = null
                    result.vibrate = null
                    result.defaults = result.defaults and Notification.DEFAULT_SOUND.inv() and Notification.DEFAULT_VIBRATE.inv()
                }
            }

        }
        // Read the input from the intent
        if (intent == null || !intent.hasExtra("cmd")) {
            SyncController.setActive(true)
        } else {
            // A null or unrecognised value matches no branch and leaves the sync state as it was.
            // After "stop", execution still continues to startForeground and the registration
            // check below within this same call.
            val command = intent.getStringExtra("cmd")
            when (command) {
                "pause" -> SyncController.setActive(false)
                "resume" -> SyncController.setActive(true)
                "stop" -> stopSelf()
            }
        }

        // The fixed id 1 makes every start request replace the same notification instead of
        // posting another one.
        startForeground(1, result)
        // Repeated start requests reach this method again; the null check registers
        // NetworkStateCallback only once, since registering the same callback twice throws.
        if(connectivityManager == null) {
            // NetworkRequest.Builder().build() with no added constraints is passed as the request
            // for the callback.
            connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().build(),
               NetworkStateCallback)
        }
        // After the process is killed, the system does not recreate the service; only a new start
        // request brings it back.
        return START_NOT_STICKY
    }
}
