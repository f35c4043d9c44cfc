/*
 * Pairs the app's Client with an in-process PcCompanion made with the phone's code. scan sets
 * AlivePcs.probeCallback so the accept dialog answers at once, then builds a Client from the PC's
 * QR text; saved reads the database on IO. The assertions treat state 3 as connected and state 4
 * as closed.
 */
package app.settings

import app.viewmodel.SavedPeerMap
import app.peers.SavedPeer
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.closeAll
import pc.PcCompanion
import testing.until
import testing.pcGivenPhoneCode

/** The app's client against the PC stand-in, running in-process on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ClientTest {
    private val pc = pcGivenPhoneCode("PC")

    @After
    fun tearDown() = closeAll(pc)

    /** Room refuses the main thread, which runs the test. */
    private fun saved(): SavedPeer? = runBlocking(Dispatchers.IO) { SavedPeerMap[pc.id] }

    /** The QR text's client, with the accept dialog answering [accept]. */
    private fun scan(accept: Boolean): Client {
        AlivePcs.probeCallback = { _, report -> report(accept) }
        return Client(JSONObject(pc.qrText()), null, "")
    }

    @Test
    fun acceptedPcIsSavedOnlineAnsweredAndReconnectedWithItsSecret() {
        val client = scan(true)
        // The PC's first connect message must carry this phone's id.
        assertEquals(PhoneState.phoneId, pc.await("connect", 10)!!.getString("phone_id"))
        // The PC is saved some time after acceptance, so the test polls for it.
        until(10) { saved() != null }
        assertEquals(3, client.state)
        assertSame(client, AlivePcs[pc.id])
        assertTrue(saved()!!.isTrusted)
        assertEquals("127.0.0.1", saved()!!.lastIps.list[0].address)

        // A hello must be answered with a nonce, and a phone state request with a reply holding
        // is_charging.
        pc.sendToAll(JSONObject().put("msgtype", "hello"))
        assertNotNull(pc.await("nonce", 5))
        pc.sendToAll(JSONObject().put("msgtype", "request_phone_state"))
        assertTrue(pc.await("reply_phone_state", 5)!!.has("is_charging"))

        // Dialled again as the service does: no code, no dialog; the saved secret opens the link.
        AlivePcs.probeCallback = null
        val again = Client(pc.id, "PC", UUID.randomUUID().toString(), false, true, null, "127.0.0.1", pc.port())
        // The new client takes the old one's place in AlivePcs, and the old client ends in state
        // 4.
        until(10) { AlivePcs[pc.id] === again }
        assertEquals(3, again.state)
        assertEquals(4, client.state)
    }

    @Test
    fun rejectedPcIsClosedAndNotSaved() {
        val client = scan(false)
        assertNotNull(pc.await("connect", 10))
        // Rejection must close both sides: the client reaches state 4 and the PC keeps no
        // connection.
        until(10) { client.state == 4 && pc.connectionCount() == 0 }
        assertNull(AlivePcs[pc.id])
        assertNull(saved())
    }

    @Test
    fun pcGivenAnotherCodeThanThePhonesCannotOpenItsLinkAndIsNotConnected() {
        val other = PcCompanion(0, "PC", "another code")
        try {
            // Even with the dialog accepting, the PC must receive nothing and never enter
            // AlivePcs.
            AlivePcs.probeCallback = { _, report -> report(true) }
            val client = Client(JSONObject(other.qrText()), null, "")
            until(10) { client.state == 4 }
            assertTrue(other.received.isEmpty())
            assertNull(AlivePcs[other.id])
        } finally {
            // Closed here because tearDown only closes pc.
            other.close()
        }
    }

    @Test
    fun packetWithNoIdReachesItsTypesAndTheGlobalHandlersOnceEach() {
        val calls = AtomicInteger()
        val handler = object : EventCenter.EventHandler {
            override fun onMessage(client: Client?, id: String?, type: String?, msg: JSONObject?, binary: ByteArray?) {
                if (type == "no_id_test") calls.incrementAndGet()
            }
        }
        // Registered under its type and under the global null type, so one dispatch must reach it
        // twice.
        EventCenter.addHandler(null, "no_id_test", handler)
        EventCenter.addHandler(null, null, handler)
        runBlocking(EventCenter.dispatcher) {} // the handlers are registered on this thread
        try {
            EventCenter.dispatch(null, null, "no_id_test", JSONObject(), null)
            // The count is read straight after dispatch, so delivery is expected to be synchronous
            // here.
            assertEquals(2, calls.get())
        } finally {
            // Removed in finally so the handler cannot reach later tests.
            EventCenter.removeHandler(null, "no_id_test", handler)
            EventCenter.removeHandler(null, null, handler)
        }
    }

    @Test
    fun pcThatStopsAnsweringIsDroppedAfterProbe() {
        val client = scan(true)
        until(10) { client.state == 3 }
        pc.answering = false
        AlivePcs.probeAll()
        // The probe sends hello, and the PC now leaves it unanswered.
        assertNotNull(pc.await("hello", 5))
        Thread.sleep(3000)
        // Three seconds after the probe the client is still registered, so dropping takes longer
        // than that.
        assertSame(client, AlivePcs[pc.id])
        until(5) { client.state == 4 && pc.connectionCount() == 0 }
        // Once closed, the PC's entry is gone from AlivePcs.
        assertFalse(AlivePcs.containsKey(pc.id))
    }
}
