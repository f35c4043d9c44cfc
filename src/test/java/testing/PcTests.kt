package testing

import android.os.Looper
import app.settings.AlivePcs
import app.settings.Client
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import pc.PcCompanion

/** Waits up to [seconds] for [done], running the main looper meanwhile, and asserts it came. */
fun until(seconds: Int, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(done())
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
    AlivePcs.probeCallback = null
    AlivePcs.close()
    pc.close()
}
