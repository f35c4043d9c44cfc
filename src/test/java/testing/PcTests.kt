/*
 * Helpers for tests that need a connected PC or an empty main screen. connectAccepted() sets the
 * static AlivePcs.probeCallback and only closeAll() clears it, so the two go in pairs.
 */
package testing

import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.settings.AlivePcs
import app.settings.Client
import app.settings.PreferenceKeys
import app.viewmodel.SavedPeerMap
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import pairing.PairingInfo
import pc.PcCompanion

/** Waits up to [seconds] for [done], running the main looper meanwhile, and asserts it came. */
fun until(seconds: Int, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    // The condition is checked before each round; a round runs the main looper's due tasks and
    // sleeps 20 ms, so 5 seconds allow at most about 250 rounds.
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // Checked once more, so a condition met right at the deadline passes.
    assertTrue(done())
}

/** A PC stand-in that the user typed the phone's pairing code into (made first, by the oldest screen's code, when there is none). */
fun pcGivenPhoneCode(name: String): PcCompanion {
    // A code is made only when none exists; later calls reuse it.
    if (PairingInfo.password == null) holmium.fnsync.MainActivity().generateConnectionCode()
    return PcCompanion(0, name, PairingInfo.password)
}

/** The client that the stand-in's QR text makes, with the accept dialog answering yes, once connected. */
fun connectAccepted(pc: PcCompanion): Client {
    AlivePcs.probeCallback = { _, report -> report(true) }
    val client = Client(JSONObject(pc.qrText()), null, "")
    until(10) { client.state == 3 }
    return client
}

/** Drops the app's connections and stops the stand-in. */
fun closeAll(pc: PcCompanion) {
    // Cleared before closing, so later connections are not accepted automatically.
    AlivePcs.probeCallback = null
    AlivePcs.close()
    pc.close()
}

/**
 * Accepts the privacy policy and empties the saved-PC table (rows that earlier tests saved could push new ones out of
 * the list's view), so the main screen opens on its own list. The settings store outlives the test: the returned call
 * puts the policy flag back.
 */
fun mainScreenWithNoSavedPcs(): () -> Unit {
    val store = PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance())
    // null records that the key was absent.
    var accepted: Boolean? = null
    runBlocking { store.edit { accepted = it[PreferenceKeys.privacyPolicyAccepted]; it[PreferenceKeys.privacyPolicyAccepted] = true } }
    // The DAO calls run on Dispatchers.IO, off the test's thread.
    SavedPeerMap.database.savedPeerDao().let { dao -> runBlocking(Dispatchers.IO) { dao.getUuids().forEach(dao::deleteByUuid) } }
    // Removes the key when it was absent before; the deleted PCs are not restored.
    return { runBlocking { store.edit { e -> accepted?.let { e[PreferenceKeys.privacyPolicyAccepted] = it } ?: e.remove(PreferenceKeys.privacyPolicyAccepted) } } }
}
