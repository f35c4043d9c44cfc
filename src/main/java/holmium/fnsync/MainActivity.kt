/*
 * Runs the main screen: it shows this phone's id and a random connection code, lists peers, asks
 * the user about new peers, and controls notification access and shutdown. onCreate sets up
 * process-wide state once (the phone id, and the peer store with stale entries pruned), starts the
 * foreground service and fills the peer list from AlivePcs. Peer callbacks are posted to the UI
 * thread. Connection prompts that arrive while the activity is paused wait in pendingActions until
 * onResume runs them. shutdown_onClick tears things down in a fixed order and schedules
 * ShutdownTask.action last.
 */
package holmium.fnsync

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.settings.AlivePcs
import app.settings.Client
import app.settings.PhoneState
import app.viewmodel.SavedPeerMap

import pairing.PairingInfo

import sync.core.PeerListener
import sync.core.PeerStore
import sync.core.ShutdownTask

import holmium.fnsync.view.WebDonateActivity

import holmium.fnsync.ngp.BuildConfig
import holmium.fnsync.ngp.R

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

class MainActivity : AppCompatActivity(), PeerListener {
    /**
     * Null until onCreate finds the view, so generateConnectionCode updates only
     * PairingInfo.password if it is called earlier.
     */
    var connCodeBox: TextView? = null
    /**
     * Set by shutdown_onClick once teardown has begun.
     */
    var shuttingDown = false
    /**
     * Cleared in onPause and set in onResume under the queue's lock; it decides whether a
     * connection prompt is shown now or queued.
     */
    var resumed = true
    /**
     * Prompts for unknown peers that arrived while the activity was paused; onResume drains them
     * on the UI thread.
     */
    val pendingActions = LinkedBlockingQueue<Runnable>()

    /**
     * Copies the current connection code to the clipboard with an empty label.
     */
    fun copy_onClick(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", PairingInfo.password)
        clipboard.primaryClip = clip
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Posts to the UI thread so the view can be changed whatever thread delivers the callback; a
     * known peer only gets its status refreshed.
     */
    override fun onPeerAdded(peer: Client) {
        runOnUiThread {
            val peerList = findViewById<PeersListControl>(R.id.connected_pcs)
            peerList.addOrUpdatePeer(peer)
        }
    }

    /**
     * accept is never called when pairing is disabled or the user picks no. Saved peers are
     * accepted without asking.
     */
    override fun onPeerConnectionRequest(peer: Client, accept: () -> Unit) {
        if (!PairingInfo.enabled)
            return
        if (SavedPeerMap.containsKey(peer.uuid())) {
            accept()
            return
        }
        val askUserAccept = Runnable {
            AlertDialog.Builder(this@MainActivity)
                    .setTitle(getString(R.string.new_peer))
                    .setMessage(getString(R.string.accept_new_peer, peer.peerName, peer.uuid(), peer.connection().address.hostAddress))
                    .setPositiveButton(getString(R.string.yes), { _, _ -> accept() })
                    .setNegativeButton(getString(R.string.no), { _, _ -> })
                    .show()
        }
        // the dialog is shown only while the activity is in the foreground; the check and the put
        // hold the queue's lock, which onResume takes to set the flag, so nothing is queued after the drain
        synchronized(pendingActions) {
            if (resumed)
                runOnUiThread(askUserAccept)
            else {
                pendingActions.put(askUserAccept)
            }
        }
    }

    fun newConnectionCode_onClick(view: View) {
        generateConnectionCode()
    }

    /**
     * Process-wide singletons are filled only when their context is still null, so a recreated
     * activity does not reload or prune them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (PhoneState.context == null) {
            PhoneState.context = applicationContext
            val prefs = getSharedPreferences("phone_id", Context.MODE_PRIVATE)
            if (!prefs.contains("phone_id")) {
                PhoneState.phoneId = UUID.randomUUID().toString()
                prefs.edit().putString("phone_id", PhoneState.phoneId).apply()
            } else {
                // The default is only a formality, because this branch runs only when the key
                // exists.
                PhoneState.phoneId = prefs.getString("phone_id", UUID.randomUUID().toString()) as String
            }
        }
        if (PeerStore.context == null) {
            PeerStore.context = applicationContext
            PeerStore.keyCodes = getSharedPreferences("key_code", Context.MODE_PRIVATE)
            PeerStore.times = getSharedPreferences("insertion_time", Context.MODE_PRIVATE)
            PeerStore.names = getSharedPreferences("peer_name", Context.MODE_PRIVATE)
            // Example: an entry inserted 11 h ago gives a difference of 39600000, which is above
            // 36000000 (10 h), so the entry is removed.
            val now = System.currentTimeMillis()
            val keyCodesEditor = PeerStore.keyCodes.edit()
            val timesEditor = PeerStore.times.edit()
            val namesEditor = PeerStore.names.edit()
            PeerStore.keyCodes.all.entries.forEach {
                // A missing time reads as Long.MAX_VALUE, which is caught by the first test of the
                // check below.
                val insertedAt = PeerStore.times.getLong(it.key, Long.MAX_VALUE)
                // drop entries without a stored time or inserted more than 10 hours ago
                if (insertedAt == Long.MAX_VALUE || now - insertedAt > 36000000L) {
                    keyCodesEditor.remove(it.key)
                    timesEditor.remove(it.key)
                    namesEditor.remove(it.key)
                }
            }
            // The three editors are applied separately, so each preference file is written on its
            // own.
            keyCodesEditor.apply()
            timesEditor.apply()
            namesEditor.apply()
        }

        // The two donation views are made visible only in this build flavor.
        if (BuildConfig.FLAVOR == "ngp") {
            findViewById<View>(R.id.zfbhb_view).visibility = View.VISIBLE
            findViewById<View>(R.id.wx_donate_view).visibility = View.VISIBLE
        }
        val localIdView = findViewById<SettingItemControl>(R.id.local_id_view)
        localIdView.description = PhoneState.phoneId
        connCodeBox = findViewById<View>(R.id.con_code) as TextView
        // Stored on AlivePcs so it can refer to this instance; onDestroy clears it only if it
        // still points here.
        AlivePcs.activity = this

        // Each new activity instance replaces PairingInfo.password, so earlier codes stop being shown.
        generateConnectionCode()

        // The foreground service is started on every onCreate.
        ContextCompat.startForegroundService(this, Intent(this, ForegroundService::class.java))
        // disable and re-enable the notification listener component
        packageManager.setComponentEnabledSetting(
                ComponentName(this, NotificationListenerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
        packageManager.setComponentEnabledSetting(
                ComponentName(this, NotificationListenerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)

        val notificationAccessSwitch = findViewById<Switch>(R.id.n_a_switch)
        // While checked, the switch is not clickable, so the user cannot turn access off here;
        // onResume resyncs it from the system setting.
        notificationAccessSwitch.setOnCheckedChangeListener({ button, isChecked ->
            if (isChecked) {
                if (!isNotificationListenerEnabled())
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            }
            (button as Switch).isClickable = !isChecked
        })
        val peerList = findViewById<PeersListControl>(R.id.connected_pcs)
        // Peers that were already known before this instance existed are listed here, because the
        // callbacks report only later changes.
        AlivePcs.entries.forEach { peerList.addOrUpdatePeer(it.value) }
    }


    fun qqGroup(view: View) {
        val qqIntent = Intent()
        qqIntent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DQQ_GROUP_KEY")
        // Any exception, such as no app handling the URI, is shown as a toast instead of crashing.
        try {
            startActivity(qqIntent)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.qq_not_installed, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Shares the connection code as plain text through the system chooser.
     */
    fun send_onClick(view: View) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, PairingInfo.password)
        startActivity(Intent.createChooser(sendIntent, this.getString(R.string.send)))
    }

    /**
     * Order matters: the listener component is disabled and pairing and peer connections are
     * closed before the service stops, and ShutdownTask.action runs last, 500 ms later, on this
     * thread's looper.
     */
    fun shutdown_onClick(view: View) {
        finish()
        shuttingDown = true
        packageManager.setComponentEnabledSetting(
                ComponentName(this, NotificationListenerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
        PairingInfo.close()
        AlivePcs.close()
        stopService(Intent(this, ForegroundService::class.java))
        finishAndRemoveTask()
        Handler().postDelayed(ShutdownTask.action, 500)
    }

    fun wxDonate(view: View) {
        val intent = Intent(this, WebDonateActivity::class.java)
        this.startActivity(intent)
    }

    /**
     * Reads the secure setting as colon-separated flattened component names, for example
     * "pkg/cls:pkg2/cls2". It returns true if any entry belongs to this package. Entries that do
     * not parse are skipped.
     */
    private fun isNotificationListenerEnabled(): Boolean {
        val pkgName = packageName
        val flat = Settings.Secure.getString(contentResolver,
                "enabled_notification_listeners")
        if (!TextUtils.isEmpty(flat)) {
            val names = flat.split(":").toTypedArray()
            for (i in names.indices) {
                val componentName = ComponentName.unflattenFromString(names[i])
                if (componentName != null) {
                    if (TextUtils.equals(pkgName, componentName.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun generateConnectionCode() {
        // 10 random characters from a fixed alphabet
        val code = StringBuilder()
        // Each of the 10 draws picks one of 13 characters uniformly, giving 13^10, about 1.38e11,
        // possible codes.
        val random = SecureRandom()
        for (i in 0..9) {
            code.append("1234qweasdzxc"[random.nextInt(13)])
        }
        PairingInfo.password = code.toString()
        connCodeBox?.text = PairingInfo.password
    }

    /**
     * Copies a fixed text to the clipboard, shows it in a toast, then opens another app only if
     * its launch intent exists.
     */
    fun zfbhb(view: View) {
        val clip = ClipData.newPlainText("fnsync", "000000000")
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.primaryClip = clip
        Toast.makeText(applicationContext, this.getString(R.string.copied) + "000000000", Toast.LENGTH_LONG).show()
        val alipayIntent = packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone")
        if (alipayIntent != null) {
            startActivity(alipayIntent)
        }
    }

    /**
     * The row stays in the list and only its icon switches to offline.
     */
    override fun onPeerDisconnected(peer: Client) {
        runOnUiThread {
            val peerList = findViewById<PeersListControl>(R.id.connected_pcs)
            peerList.setPeerOnline(peer.uuid(), false)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // A newer instance may already have replaced the reference in its onCreate, so only this
        // instance's own entry is cleared.
        if (AlivePcs.activity === this)
            AlivePcs.activity = null
    }

    override fun onResume() {
        super.onResume()
        // Setting the flag under the lock means a concurrent onPeerConnectionRequest either queued
        // before this point or will show its prompt directly.
        synchronized(pendingActions) { resumed = true }
        var notificationAccessSwitch = findViewById<Switch>(R.id.n_a_switch)
        // Setting this can fire the switch listener; when access is enabled it only locks the
        // switch.
        notificationAccessSwitch.isChecked = isNotificationListenerEnabled()
        // Only this thread takes from the queue and nothing is added once resumed is true, so take
        // never blocks here.
        while (pendingActions.size > 0)
            pendingActions.take().run()
    }
}
