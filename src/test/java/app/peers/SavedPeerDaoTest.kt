/*
 * Runs the saved PC DAO end to end on Robolectric. Two PCs are inserted, one is looked up and
 * renamed, and the list, the count and the count flow are checked. Then one is deleted, and its
 * absence is confirmed through the DAO, the keys of SavedPeerMap and the flow.
 */
package app.peers

import app.viewmodel.SavedPeerMap
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedPeerDaoTest {
    @Test
    fun savedPcsAreInsertedFoundRenamedListedCountedAndDeleted() {
        // Blocks on the IO dispatcher, so every database call runs off the thread that runs the
        // test.
        runBlocking(Dispatchers.IO) {
            val dao = SavedPeerMap.database.savedPeerDao()
            val ips = IpList()
            ips.list += IpItem("10.0.0.2", 7000)
            ips.list += IpItem("10.0.0.3", 7000).apply { weight = 5 }
            dao.insert(SavedPeer("pc-1", "Desk", "s1", Date(1000), ips), SavedPeer("pc-2", "Laptop", "s2", Date(2000), IpList("10.0.0.9", 7001)))

            assertEquals("Desk", dao.findByUuid("pc-1")!!.name)
            dao.updateName("pc-1", "Office")
            val peers = dao.getAll().associateBy { it.uuid }
            assertEquals("Office", peers["pc-1"]!!.name)
            assertEquals(listOf("10.0.0.3", "10.0.0.2"), peers["pc-1"]!!.lastIps.list.map { it.address })
            assertEquals(2, dao.count())
            assertEquals(2, dao.countFlow().first())

            dao.deleteByUuid("pc-2")
            assertNull(dao.findByUuid("pc-2"))
            assertEquals(setOf("pc-1"), SavedPeerMap.keys)
            assertEquals(1, dao.countFlow().first())
            // The database file is named saved_peer.
            assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("saved_peer").exists())
        }
    }
}
