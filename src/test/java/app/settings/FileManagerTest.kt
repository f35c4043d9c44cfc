/*
 * Drives the phone's file manager from a connected PcCompanion over JSON messages and checks the
 * results on disk. connect pairs and accepts the PC, initializes FileManager, turns the switch on
 * and waits for ready, then flushes EventCenter's dispatcher so the handlers exist before any
 * message arrives. ask sends one message and waits for its named reply. The tests cover plain
 * paths under external storage, base64 and keyed chunked transfers, SAF trees granted through
 * SafRequestingActivity and served by FolderProvider, and refusal when the switch is off.
 */
package app.settings

import android.app.Activity
import android.provider.DocumentsContract
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.mirivo.ReleaseSafPermissionAction
import holmium.fnsync.view.SafRequestingActivity
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FilterInputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import testing.closeAll
import testing.connectAccepted
import testing.until
import testing.pcGivenPhoneCode

/** The PC stand-in works on the phone's storage through FileManager and the client's FileTransferManager. */
@RunWith(RobolectricTestRunner::class)
class FileManagerTest {
    private val pc = pcGivenPhoneCode("PC")
    /**
     * A folder under external storage shared by every test; mkdirs does nothing when it already
     * exists.
     */
    private val dir = File(Environment.getExternalStorageDirectory(), "pc-test").apply { mkdirs() }
    /**
     * Six bytes with the values 0 to 5, enough to split across chunks of 4 bytes and reads of 2
     * bytes.
     */
    private val bytes = ByteArray(6) { it.toByte() }

    @Before
    fun connect() {
        connectAccepted(pc)
        // Read only so that FileManager initializes before its switch changes.
        FileManager.cacheHolder
        fileManager(true)
        runBlocking(EventCenter.dispatcher) {} // the handlers are registered on this thread
    }

    @After
    fun tearDown() = closeAll(pc)

    private fun fileManager(on: Boolean) {
        // Saving the preference reaches FileManager asynchronously, so ready is polled until it
        // matches the switch.
        runBlocking { PreferenceKeys.saveFileManagerEnabled(on) }
        until(10) { FileManager.ready == on }
    }

    private fun ask(reply: String, msg: JSONObject): JSONObject {
        pc.sendToAll(msg)
        // Waits up to 10 for the reply; a missing reply fails on the null assertion.
        return pc.await(reply, 10)!!
    }

    /**
     * Both Files and Strings go through toString, so a File is sent as its path.
     */
    private fun cmd(type: String, path: Any) = JSONObject().put("msgtype", type).put("path", path.toString())

    /**
     * Returns the name of each entry in the files array, in the order of the reply.
     */
    private fun names(listing: JSONObject) = listing.getJSONArray("files").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } }

    private fun storagePaths() = ask("storage_list", JSONObject().put("msgtype", "get_storage")).getJSONArray("storage")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("path") } }

    /**
     * Reads the set of tree URIs saved under safRequested straight from the DataStore, or an empty
     * set when the key is unset.
     */
    private fun storedTrees() = runBlocking { PreferenceKeys.dataStore(RuntimeEnvironment.getApplication()).data.first()[PreferenceKeys.safRequested] ?: emptySet() }

    @Test
    fun pcListsAndManagesFiles() {
        File(dir, "a.txt").writeText("a")
        // The external directory is listed as its canonical path with a trailing slash.
        assertTrue(FileManager.externalDir!!.canonicalPath + "/" in storagePaths())
        assertEquals(listOf("a.txt"), names(ask("folder_content", cmd("list_folder", dir))))

        val sub = File(dir, "sub")
        assertTrue(ask("file_new_folder_creates", cmd("file_new_folder", sub)).getBoolean("success"))
        // Renames a.txt to b.txt; the reply is awaited only so the next step sees the new name.
        ask("file_content_changed", JSONObject().put("msgtype", "file_rename").put("folder", dir.path)
                .put("old", "a.txt").put("new", "b.txt").put("storage", ""))
        val b = File(dir, "b.txt")
        val copy = JSONObject().put("msgtype", "file_copy").put("src", b.path).put("to", sub.path)
        // The same JSONObject is mutated, so the three sends carry no exist_action, then new, then
        // none: the first copies b.txt into sub, the second adds a numbered copy, and the third
        // fails because b.txt is already there.
        assertTrue(ask("copy_done", copy).getBoolean("success"))
        assertTrue(ask("copy_done", copy.put("exist_action", "new")).getBoolean("success"))
        assertFalse(ask("copy_done", copy.put("exist_action", "none")).getBoolean("success"))
        // Moving with replace overwrites sub/b.txt, leaving b.txt and b (1).txt in sub and no
        // b.txt in dir.
        assertTrue(ask("move_done", JSONObject().put("msgtype", "file_move").put("src", JSONArray().put(b.path))
                .put("to", sub.path).put("exist_action", "replace")).getBoolean("success"))
        assertEquals(listOf("b (1).txt", "b.txt"), names(ask("folder_content", cmd("list_folder", sub))).sorted())
        // file_exists answers one type per path, in order: sub is a dir, and dir/b.txt no longer
        // exists after the move.
        assertEquals(JSONArray().put("dir").put("not_exist").toString(), ask("file_exists_back",
                JSONObject().put("msgtype", "file_exists").put("path", JSONArray().put(sub.path).put(b.path))).get("type").toString())

        // Deletes by folder plus names; plain paths send an empty storage field.
        ask("file_content_changed", JSONObject().put("msgtype", "file_delete").put("folder", dir.path + "/")
                .put("names", JSONArray().put("sub")).put("storage", ""))
        assertFalse(sub.exists())
        // A scan is requested for a path that is already deleted, and it is observed through the
        // paths Robolectric's media scanner records.
        pc.sendToAll(cmd("refresh_media_store", sub))
        until(10) { sub.path in ShadowMediaScannerConnection.getSavedPaths() }
    }

    @Test
    fun bytesTravelBothWays() {
        val a = File(dir, "a.bin").apply { writeBytes(bytes) }
        // file_content_get returns the whole file base64 encoded.
        val whole = ask("file_content", cmd("file_content_get", a)).getString("binary")
        assertArrayEquals(bytes, Base64.decode(whole, Base64.DEFAULT))
        val put = cmd("file_content", File(dir, "c.bin")).put("binary", Base64.encodeToString(bytes, Base64.NO_WRAP))
        // The decoded bytes are written to c.bin and the reply reports their length, 6.
        assertEquals(6, ask("file_content_received", put).getInt("length"))
        assertArrayEquals(bytes, File(dir, "c.bin").readBytes())

        // Key-based: the PC pulls a.bin in chunks of 4 bytes, then pushes it as d.bin.
        val key = ask("file_transfer_request_key_ok", cmd("file_transfer_request_key", a)).getString("key")
        // At 4 bytes a chunk, the 6-byte file arrives as one chunk of 4 bytes and one of 2.
        pc.sendToAll(JSONObject().put("msgtype", "file_transfer_meta").put("key", key).put("count", 3).put("length", 4))
        val first = Base64.decode(pc.await("file_transfer_data", 10)!!.getString("binary"), Base64.DEFAULT)
        val second = Base64.decode(pc.await("file_transfer_data", 10)!!.getString("binary"), Base64.DEFAULT)
        // A nonce must follow the second chunk.
        assertNotNull(pc.await("nonce", 10))
        assertArrayEquals(bytes, first + second)
        val d = File(dir, "d.bin")
        // The to_phone direction asks for a key that writes to d.bin.
        val out = ask("file_transfer_request_key_ok", cmd("file_transfer_request_key", d).put("direction", "to_phone")).getString("key")
        // One data message carries all six bytes, and the reply reports length 6.
        assertEquals(6, ask("file_transfer_data_received", JSONObject().put("msgtype", "file_transfer_data").put("key", out)
                .put("binary", Base64.encodeToString(first + second, Base64.NO_WRAP))).getInt("length"))
        pc.sendToAll(JSONObject().put("msgtype", "file_transfer_end").put("key", out))
        // The written content is polled, since it lands on disk only after the end message.
        until(10) { d.readBytes().contentEquals(bytes) }
    }

    /** Grants the tree as the user does through SafRequestingActivity; returns its fnsync:: path. */
    private fun grant(tree: Uri): String {
        val activity = Robolectric.buildActivity(SafRequestingActivity::class.java).create().get()
        // The activity opens the tree picker on its own during create, and the shadow captures
        // that request.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // Answering RESULT_OK with the tree URI completes the grant, after which the activity must
        // finish.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertTrue(activity.isFinishing)
        return "fnsync::" + URLEncoder.encode(tree.toString(), "UTF-8") + "/"
    }

    /** Runs [work] in the test provider's tree over dir, granted as the user does (its fnsync:: root handed in), then releases it. */
    private fun inProviderTree(work: (tree: Uri, root: String) -> Unit) {
        // Registers FolderProvider under the test.folders authority, so DocumentsContract calls
        // for these URIs reach it.
        Robolectric.setupContentProvider(FolderProvider::class.java, "test.folders")
        // The root document id is dir's own path.
        val tree = DocumentsContract.buildTreeDocumentUri("test.folders", dir.path)
        work(tree, grant(tree))
        // Releasing looks up the entry that the grant put in SafUtils.fileCache under the tree
        // URI.
        ReleaseSafPermissionAction(SafUtils.fileCache[tree.toString()]!!).invoke()
    }

    @Test
    fun grantedTreeIsStoredListedAndReleased() {
        // Only the grant records are checked here; no file under this tree is touched.
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocs")
        val root = grant(tree)
        // The root is listed right after the grant, but saving it to the DataStore happens later,
        // so that part is polled.
        assertTrue(root in storagePaths())
        until(10) { tree.toString() in storedTrees() }

        ReleaseSafPermissionAction(SafUtils.fileCache[tree.toString()]!!).invoke()
        // Release removes the root from the listing at once and from the DataStore later.
        assertFalse(root in storagePaths())
        until(10) { tree.toString() !in storedTrees() }
    }

    @Test
    fun pcWorksInAGrantedTree() {
        inProviderTree { _, root ->
            assertTrue(ask("file_new_folder_creates", cmd("file_new_folder", root + "sub")).getBoolean("success"))
            ask("file_content_received", cmd("file_content", root + "sub/a.bin").put("binary", Base64.encodeToString(bytes, Base64.NO_WRAP)))
            assertArrayEquals(bytes, File(dir, "sub/a.bin").readBytes())
            assertEquals(listOf("a.bin"), names(ask("folder_content", cmd("list_folder", root + "sub/"))))
            val read = ask("file_content", cmd("file_content_get", root + "sub/a.bin"))
            assertArrayEquals(bytes, Base64.decode(read.getString("binary"), Base64.DEFAULT))
            // A rename in a tree sends the root as storage, where plain paths send an empty
            // string.
            ask("file_content_changed", JSONObject().put("msgtype", "file_rename").put("folder", root + "sub")
                    .put("old", "a.bin").put("new", "b.bin").put("storage", root))
            assertTrue(File(dir, "sub/b.bin").exists())
            // The delete here sends a paths array of full paths instead of a folder plus names.
            ask("file_content_changed", JSONObject().put("msgtype", "file_delete").put("paths", JSONArray().put(root + "sub/b.bin")))
            assertFalse(File(dir, "sub/b.bin").exists())
        }
    }

    @Test
    fun treeFileStreamsAreReadWholeAndClosedAtTheEnd() {
        inProviderTree { tree, root ->
            val file = File(dir, "s.bin").apply { writeBytes(bytes) }
            // The provider's stream hands out at most two bytes a read, as a content stream may.
            val closes = AtomicInteger()
            // The supplier is keyed by the document URI of s.bin within the tree, so only opens of
            // that file use it; close only counts.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(
                    DocumentsContract.buildDocumentUriUsingTree(tree, file.path)) {
                object : FilterInputStream(ByteArrayInputStream(bytes)) {
                    override fun read(b: ByteArray, off: Int, len: Int) = super.read(b, off, minOf(len, 2))
                    override fun close() { closes.incrementAndGet() }
                }
            }
            val read = ask("file_content", cmd("file_content_get", root + "s.bin"))
            // At 2 bytes a call, 6 bytes take three reads, so getting the full array back shows
            // the reader loops until the end of the stream.
            assertArrayEquals(bytes, Base64.decode(read.getString("binary"), Base64.DEFAULT))
            // Reading the whole file closes its stream exactly once.
            assertEquals(1, closes.get())
            val key = ask("file_transfer_request_key_ok", cmd("file_transfer_request_key", root + "s.bin")).getString("key")
            pc.sendToAll(JSONObject().put("msgtype", "file_transfer_end").put("key", key))
            // The keyed transfer's stream is closed once the PC ends the transfer, raising the
            // count to 2.
            until(10) { closes.get() == 2 }
        }
    }

    @Test
    fun pcCopiesBesideTheSourceAndHearsOfAFailedMoveInAGrantedTree() {
        inProviderTree { _, root ->
            File(dir, "n.bin").writeBytes(bytes)
            File(dir, "dup").mkdirs()
            // dup already holds another n.bin, so the move below would collide there.
            File(dir, "dup/n.bin").writeText("other")
            val copy = JSONObject().put("msgtype", "file_copy").put("src", root + "n.bin").put("to", root).put("exist_action", "new")
            assertTrue(ask("copy_done", copy).getBoolean("success"))
            // The copy is expected as n (1).bin, not FolderProvider's own copy of n.bin name, so
            // the app chooses the numbered name itself.
            assertArrayEquals(bytes, File(dir, "n (1).bin").readBytes())
            // The provider moves nothing: the move is told as failed and the file keeps its name.
            val move = JSONObject().put("msgtype", "file_move").put("src", root + "n.bin").put("to", root + "dup").put("exist_action", "new")
            assertFalse(ask("move_done", move).getBoolean("success"))
            // The source keeps its bytes after the failed move.
            assertArrayEquals(bytes, File(dir, "n.bin").readBytes())
        }
    }

    @Test
    fun switchOffRefusesThePc() {
        fileManager(false)
        pc.sendToAll(JSONObject().put("msgtype", "get_storage"))
        // With ready false, both a storage query and a folder listing get
        // file_manager_no_permission instead of their usual replies.
        assertNotNull(pc.await("file_manager_no_permission", 10))
        pc.sendToAll(cmd("list_folder", dir))
        assertNotNull(pc.await("file_manager_no_permission", 10))
    }
}
