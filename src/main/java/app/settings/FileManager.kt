/*
 * Serves file-manager requests that arrive as messages through EventCenter, over two kinds of
 * path: plain local paths handled with java.io.File and commons-io, and paths starting with
 * "fnsync::" that resolve to SafFile documents. All handlers are registered once, when the object
 * initialises. Each handler reads its arguments from the message JSON, calls one of the operations
 * below and answers the client, turning NoPermissionException into a "file_manager_no_permission"
 * error. Every operation calls checkReady first, so all of them depend on the ready flag fed by
 * the preference collector. Document lookups go through findDocument, which stores resolved
 * documents in the shared lazy cache, and renames, moves and deletions evict the affected entries
 * from that cache around each change.
 */
package app.settings

import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import app.settings.EventCenter.EventHandler
import app.settings.FnsyncUriKt.decodeFnsyncUri
import app.settings.FnsyncUriKt.isRegisteredUri
import app.settings.FnsyncUriKt.joinPath
import app.settings.SafUtils.SafFile
import holmium.fnsync.CurrentApp
import holmium.fnsync.ngp.R
import java.io.File
import java.io.FileNotFoundException
import java.net.URLEncoder
import java.util.LinkedList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils
import org.json.JSONArray
import org.json.JSONObject

object FileManager {

    // Set from the permission preference flow; file operations are refused while false
    var ready = false
    /**
     * Built on the first getCache call. Every findDocument, eviction and result store uses this
     * one instance, so cached documents are shared across all requests and threads.
     */
    val cacheHolder =
        lazy { SafUtils.SafFileCache() }
    /**
     * Read once, when the object is initialised. listStorages offers it only when it is non-null
     * and readable.
     */
    val externalDir: File? = Environment.getExternalStorageDirectory()

    /**
     * Raised by checkReady. Each handler catches it and replies with the
     * file_manager_no_permission error instead of a result.
     */
    class NoPermissionException : Exception()

    init {
        // Keeps ready in step with the preference for as long as PreferenceKeys.scope lives. The
        // launch returns at once, so the handlers registered below may run before the first value
        // arrives.
        PreferenceKeys.scope.launch {
            PreferenceKeys.fileManagerEnabled.collect { ready = it }
        }

        EventCenter.addHandler(
            null,
            "get_storage",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    try {
                        // Runs listStorages on the calling thread. Exceptions other than
                        // NoPermissionException are not caught here.
                        client.answer(listStorages(), "storage_list", replyTo = msg)
                    } catch (e: NoPermissionException) {
                        client.answerError("file_manager_no_permission", replyTo = msg)
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "list_folder",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    // A folder listing can walk a whole tree, so it is started on Dispatchers.IO
                    // in GlobalScope and the handler returns at once. The reply is left to
                    // ListFolderHandlerCoroutine.
                    GlobalScope.launch(Dispatchers.IO) {
                        ListFolderHandlerCoroutine(msg, client, null).invokeSuspend(Unit)
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "file_rename",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    try {
                        val at = msg.getString("folder")
                        val oldName = msg.getString("old")
                        val newName = msg.getString("new")
                        val storage = msg.getString("storage")
                        // renameFile returns silently when a fnsync:: folder or child is not
                        // found, so the file_content_changed notice is still sent in that case. A
                        // local rename with a missing source or a taken target throws, and that
                        // exception is not caught here.
                        renameFile(at, oldName, newName)
                        // The notice carries the folder and storage of the renamed entry.
                        client.answer(
                            JSONObject().also {
                                it.put("folder", at)
                                it.put("storage", storage)
                            },
                            "file_content_changed"
                        )
                    } catch (e: NoPermissionException) {
                        client.answerError("file_manager_no_permission")
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "file_delete",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    // Deletion can be recursive, so it runs on Dispatchers.IO and the handler
                    // returns without waiting.
                    GlobalScope.launch(Dispatchers.IO) {
                        DeleteHandlerCoroutine(msg, client, null).invokeSuspend(Unit)
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "file_exists",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    try {
                        // path may be one string or a JSON array of strings. The answer is the
                        // incoming message with "type" added: a single value, or an array in input
                        // order. Example: ["/sdcard", "/nope"] yields ["dir", "not_exist"] when
                        // /sdcard is a directory and /nope is absent.
                        when (val path = msg.get("path")) {
                            is String -> {
                                msg.put("type", getPathType(path))
                            }
                            is org.json.JSONArray -> {
                                val result = JSONArray()
                                for (i in 0 until path.length()) {
                                    result.put(getPathType(path.getString(i)))
                                }
                                msg.put("type", result)
                            }
                            else -> throw IllegalArgumentException()
                        }
                        client.answer(msg, "file_exists_back", replyTo = msg)
                    } catch (e: NoPermissionException) {
                        client.answerError("file_manager_no_permission", replyTo = msg)
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "file_length",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    try {
                        // Checked up front because neither findDocument nor the File calls below
                        // check readiness themselves.
                        checkReady()
                    } catch (e: NoPermissionException) {
                        client.answerError("file_manager_no_permission", replyTo = msg)
                        return
                    }
                    val path = msg.getString("path")
                    // A missing document or file reports length 0 rather than an error, so an
                    // absent path and an empty file both answer 0.
                    val length = if (isRegisteredUri(path)) {
                        findDocument(path, false)?.getLength() ?: 0L
                    } else {
                        val f = File(path)
                        if (f.exists()) f.length() else 0L
                    }
                    msg.put("length", length)
                    client.answer(msg, "file_length_result", replyTo = msg)
                }
            }
        )

        EventCenter.addHandler(
            null,
            "file_move",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    try {
                        val src = msg.get("src")
                        val to = msg.getString("to")
                        // exist_action must match a FileOnExist constant name exactly. Any other
                        // name makes valueOf throw IllegalArgumentException, which the generic
                        // catch turns into success=false.
                        val action = FileOnExist.valueOf(msg.optString("exist_action", "none"))
                        // An array is moved entry by entry into the same folder. The first failure
                        // stops the loop, entries already moved stay moved, and the reply says
                        // success=false.
                        when (src) {
                            is String -> moveFile(src, to, action)
                            is org.json.JSONArray -> {
                                for (i in 0 until src.length()) {
                                    val path = src.getString(i)
                                    moveFile(path, to, action)
                                }
                            }
                            else -> throw IllegalArgumentException()
                        }
                        msg.put("success", true)
                        client.answer(msg, "move_done", replyTo = msg)
                    } catch (e: NoPermissionException) {
                        // This narrower clause comes before the generic one, so a refused move
                        // gets the permission error instead of being reported as success=false.
                        client.answerError("file_manager_no_permission", replyTo = msg)
                    } catch (e: Exception) {
                        msg.put("success", false)
                        client.answer(msg, "move_done", replyTo = msg)
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "file_copy",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    // Copies may be whole trees, so the work runs on Dispatchers.IO and the
                    // handler returns at once.
                    GlobalScope.launch(Dispatchers.IO) {
                        CopyHandlerCoroutine(msg, client, null).invokeSuspend(Unit)
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "refresh_media_store",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    try {
                        val path = msg.getString("path")
                        // Nothing is sent back on success; only a refusal is answered.
                        refreshMediaStore(path)
                    } catch (e: NoPermissionException) {
                        client.answerError("file_manager_no_permission")
                    }
                }
            }
        )

        EventCenter.addHandler(
            null,
            "file_new_folder",
            object : EventHandler {
                override fun onMessage(
                    client: Client,
                    id: String,
                    msgType: String,
                    msg: JSONObject,
                    packet: ByteArray?
                ) {
                    try {
                        // Checked first because the path walk and mkdirs below do no readiness
                        // check of their own.
                        checkReady()
                    } catch (e: NoPermissionException) {
                        client.answerError("file_manager_no_permission", replyTo = msg)
                        return
                    }
                    val path = msg.getString("path")
                    // For fnsync:: paths the segments are taken relative to the encoded root and
                    // walked from that root document, and each missing segment is created as a
                    // directory. Example: if a exists and b does not, "fnsync::R/a/b" descends
                    // into a, creates b and reports success.
                    val isDirectory = if (isRegisteredUri(path)) {
                        // A decoded URI with no registered root means failure, not creation.
                        val rootDir = decodeFnsyncUri(path)?.let { SafUtils.fileCache[it] }
                        if (rootDir == null) {
                            false
                        } else {
                            val segments = path.splitFnsyncPath(null)
                            if (segments == null) {
                                false
                            } else {
                                var current: SafFile = rootDir
                                var ok = true
                                for (name in segments) {
                                    // Blank segments come from doubled or trailing slashes and are
                                    // skipped.
                                    if (name.isBlank()) continue
                                    val child = current.findChildByName(name)
                                    when {
                                        child != null -> {
                                            // An existing non-directory with the same name blocks
                                            // the path. The result is false, and nothing further
                                            // is created.
                                            if (!child.isDirectory()) {
                                                ok = false
                                                break
                                            } else {
                                                current = child
                                            }
                                        }
                                        else -> {
                                            // A null from createChild ends the walk with failure.
                                            // Directories created before that point are kept.
                                            val newChild = current.createChild(DocumentsContract.Document.MIME_TYPE_DIR, name)
                                            if (newChild == null) {
                                                ok = false
                                                break
                                            } else {
                                                current = newChild
                                            }
                                        }
                                    }
                                }
                                ok
                            }
                        }
                    } else {
                        val file = File(path)
                        // An existing path succeeds only if it is a directory. Otherwise mkdirs
                        // also creates any missing parents, and its result is what gets reported.
                        if (file.exists()) { file.isDirectory } else file.mkdirs()
                    }
                    msg.put("success", isDirectory)
                    client.answer(msg, "file_new_folder_creates", replyTo = msg)
                }
            }
        )
    }

    @JvmStatic
    fun getCache() = cacheHolder.value

    fun refreshMediaStore(path: String) {
        // Refuses with NoPermissionException before touching the media scanner.
        checkReady()
        val file = File(path)
        if (!file.exists()) {
            // the scanner drops the media store's entry of a path that no longer exists
            CurrentApp.Accessor.requireInstance().let { context ->
                MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
            }
        } else {
            if (file.isFile) {
                // The extension is read from the path string. When it maps to no known MIME type
                // the method returns without scanning, and directories are never scanned.
                val mimeType = MimeTypeMap.getFileExtensionFromUrl(path)
                    ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
                    ?: return
                val context = CurrentApp.Accessor.requireInstance()
                MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf(mimeType), null)
            }
        }
    }

    @JvmStatic
    fun createDocumentFile(path: String): SafFile? {
        // Splits at the last slash once trailing slashes are dropped. Example:
        // "fnsync::R/dir/new.bin/" gives parent "fnsync::R/dir" and name "new.bin". A path with no
        // slash leaves both null and ends in NullPointerException.
        val parent = path.trimEnd('/').let { if (it.contains('/')) it.substringBeforeLast('/', it) else null }
        val name = path.trimEnd('/').let { if (it.contains('/')) it.substringAfterLast('/', it) else null }
        // The parent is resolved with create=true, so findDocument creates missing segments on the
        // way. A null result becomes NullPointerException.
        val parentDocFile = findDocument(parent ?: throw NullPointerException(), true) ?: throw NullPointerException()
        // uniqueName leaves any existing child untouched by choosing "new (1).bin" and so on when
        // the name is taken.
        return parentDocFile.createChild(
            "application/octet-stream",
            uniqueName(parentDocFile, name ?: throw NullPointerException())
        )
    }

    /**
     * Storages are listed in a fixed order: the filesystem root, then external storage, then each
     * registered document tree. Unreadable local roots are left out.
     */
    fun listStorages(): JSONObject {

        checkReady()
        val resp = JSONObject()
        val storagesArray = JSONArray()
        resp.put("storage", storagesArray)
        val rootDir = File("/")
        if (rootDir.canRead()) {
            val rootStorageObj = JSONObject()
            rootStorageObj.put("type", "storage")
            rootStorageObj.put("name", "Root")
            rootStorageObj.put("path", "/")
            rootStorageObj.put("haschild", rootDir.hasSubDirectory())
            storagesArray.put(rootStorageObj)
        }
        val externalStorage = externalDir
        if (externalStorage != null && externalStorage.canRead()) {
            val externalObj = JSONObject()
            externalObj.put("type", "storage")
            externalObj.put("name", CurrentApp.Accessor.requireInstance().getString(R.string.external_storage))
            // The canonical path resolves symbolic links. The trailing slash gives it the same
            // folder form as the other entries.
            var path = externalStorage.canonicalPath
            if (!path.endsWith("/")) path += "/"
            externalObj.put("path", path)
            externalObj.put("haschild", externalStorage.hasSubDirectory())
            storagesArray.put(externalObj)
        }
        // Each registered tree is offered under a fnsync:: path built from its URL-encoded URI
        // plus a slash. Encoding turns the URI's own slashes into %2F, so the first real slash
        // after the prefix starts the in-tree part that splitFnsyncPath reads.
        SafUtils.fileCache.values.toList().forEach { file ->
            val obj = JSONObject()
            obj.put("type", "storage")
            obj.put("name", "${file.getName()} (${file.uri.path})")
            obj.put("path", "fnsync::" + URLEncoder.encode(file.uri.toString(), "UTF-8") + "/")
            obj.put("haschild", file.findChildMatching { it.isDirectory() } != null)
            storagesArray.put(obj)
        }
        return resp
    }

    @JvmStatic @Throws(NoPermissionException::class)
    fun listFolder(path: String, recursive: Boolean): JSONObject {
        return if (isRegisteredUri(path)) {
            // A fnsync:: path that does not resolve makes !! throw NullPointerException.
            val doc = findDocument(path, false)!!
            if (recursive) {
                checkReady()
                val result = JSONObject()
                val filesArr = JSONArray()
                result.put("files", filesArr)
                if (doc.isDirectory()) {
                    // Breadth-first walk. Each directory is added to the result and queued, each
                    // file is added, and entries that are neither are skipped. A null listFiles
                    // counts as empty.
                    fun descendants(root: SafFile): List<SafFile> {
                        val result = ArrayList<SafFile>()
                        val q = java.util.ArrayDeque<SafFile>()
                        q.add(root)
                        while (q.isNotEmpty()) {
                            val f = q.poll() ?: continue;
                            val children = f.listFiles()
                            if (children != null) {
                                for (c in children) {
                                    if (c.isDirectory()) {
                                        q.add(c);
                                        result.add(c)
                                    } else if (c.isFile()) {
                                        result.add(c)
                                    }
                                }
                            }
                        }
                        return result
                    }

                    val list = descendants(doc)
                    if (list.isNotEmpty()) {
                        // Relative paths are cut from each entry's path by the length of doc.path,
                        // which relies on every descendant path starting with it. Example:
                        // doc.path "fnsync::R/a" and entry "fnsync::R/a/b/c.txt" give "b/c.txt".
                        val docCanon = doc.path
                        list.forEach { entry ->
                            val obj = JSONObject()
                            if (entry.isDirectory()) {
                                obj.put("type", "dir"); obj.put("size", 0)
                            } else {
                                obj.put("type", "file"); obj.put("size", entry.getLength())
                            }
                            obj.put("name", entry.getName())
                            val relStr =
                                entry.path.substring(docCanon.length).trimStart('/') + if (entry.isDirectory()) "/" else ""
                            obj.put("path", relStr)
                            // When queryMetaData returns null, put receives null and org.json
                            // removes the key, so that entry has no "last".
                            obj.put("last", entry.queryMetaData()?.lastModified)
                            filesArr.put(obj)
                        }
                    }
                }
                return result
            } else {
                checkReady()
                val result = JSONObject()
                val filesArr = JSONArray()
                result.put("files", filesArr)
                if (doc.isDirectory()) {
                    val children = doc.listFiles()
                    children.forEach { child ->
                        val isDirectory = child.isDirectory()
                        val obj = JSONObject()
                        if (isDirectory) {
                            obj.put("type", "dir")
                            // haschild is true only when some child is itself a directory. A
                            // folder holding only files reports false.
                            obj.put("haschild", child.findChildMatching { it.isDirectory() } != null)
                            obj.put("size", 0)
                        } else {
                            obj.put("type", "file")
                            obj.put("size", child.getLength())
                        }
                        obj.put("name", child.getName())
                        val relName = child.getName() + if (isDirectory) "/" else ""
                        obj.put("path", relName)
                        obj.put("last", child.queryMetaData()?.lastModified)
                        filesArr.put(obj)
                    }
                }
                return result
            }
        } else {
            val dir = File(path)
            if (recursive) {
                checkReady()
                val result = JSONObject()
                val filesArr = JSONArray()
                result.put("files", filesArr)
                if (dir.isDirectory) {
                    // LinkedList.poll takes from the head while add appends to the tail, so the
                    // stack works as a queue. The walk is therefore breadth-first, like the
                    // document branch.
                    fun descendants(root: File): List<File> {
                        val stack = LinkedList<File>()
                        val result = ArrayList<File>()
                        stack.add(root)
                        while (stack.isNotEmpty()) {
                            val f = stack.poll() ?: continue;
                            val children = f.listFiles()
                            if (children != null) {
                                for (c in children) {
                                    if (c.isDirectory) {
                                        stack.add(c);
                                        result.add(c)
                                    } else if (c.isFile) {
                                        result.add(c)
                                    }
                                }
                            }
                        }
                        return result
                    }

                    val list = descendants(dir)
                    if (list.isNotEmpty()) {
                        list.forEach { entry ->
                            val obj = JSONObject()
                            if (entry.isDirectory) {
                                obj.put("type", "dir"); obj.put("size", 0)
                            } else {
                                obj.put("type", "file"); obj.put("size", entry.length())
                            }
                            obj.put("name", entry.name)
                            // relativeTo gives the path below dir. Example: dir /sdcard/A and
                            // entry /sdcard/A/b/c.txt give "b/c.txt", and the directory
                            // /sdcard/A/b gives "b/".
                            val relStr =
                                entry.relativeTo(dir).path + if (entry.isDirectory) "/" else ""
                            obj.put("path", relStr)
                            obj.put("last", entry.lastModified())
                            filesArr.put(obj)
                        }
                    }
                }
                return result
            } else {
                val dir = File(path)
                checkReady()
                val result = JSONObject()
                val filesArr = JSONArray()
                result.put("files", filesArr)
                if (dir.isDirectory) {
                    // listFiles returns null on an I/O error or missing access, which leaves the
                    // array empty.
                    val children = dir.listFiles()
                    children?.forEach { child ->
                        val isDirectory = child.isDirectory
                        val obj = JSONObject()
                        if (isDirectory) {
                            obj.put("type", "dir")
                            obj.put("haschild", child.hasSubDirectory())
                            obj.put("size", 0)
                        } else {
                            obj.put("type", "file")
                            obj.put("size", child.length())
                        }
                        obj.put("name", child.name)
                        obj.put("path", child.name + if (isDirectory) "/" else "")
                        obj.put("last", child.lastModified())
                        filesArr.put(obj)
                    }
                }
                return result
            }
        }
    }

    @JvmStatic @Throws(NoPermissionException::class)
    fun deleteFiles(paths: Array<String>) {
        checkReady()
        if (isRegisteredUri(paths[0])) {
            // Cache entries under the document's path are evicted before deletion, so later
            // lookups do not hand back the deleted document. Paths that do not resolve are
            // skipped.
            paths.forEachIndexed { _ , path -> findDocument(path, false)?.let { getCache().evictUnder(it.path); it.delete() } }
        } else {
            // Missing paths are skipped silently. Directories are removed together with their
            // contents through deleteRecursively.
            paths.forEachIndexed {  _ , path ->
                val f = File(path)
                if (f.exists()) {
                    if (f.isDirectory) {
                        f.deleteRecursively()
                    } else {
                        f.delete()
                    }
                }
            }
        }
    }

    fun renameFile(path: String, oldName: String, newName: String) {
        checkReady()
        // For fnsync:: paths, path is the folder and oldName its child. A missing folder or child
        // returns without error.
        if (isRegisteredUri(path)) {
            val parentDoc = findDocument(path, false) ?: return
            val child = parentDoc.findChildByName(oldName) ?: return

            // The child's key is evicted before the rename, so the old-name key no longer resolves
            // to the renamed document.
            run { getCache().evictUnder(joinPath(path, oldName)) }
            child.rename(newName)
        } else {
            val old = File(path, oldName)
            // Local renames throw FileNotFoundException for a missing source and
            // FileAlreadyExistsException for a taken name, so an existing file is never replaced.
            if (!old.exists()) throw FileNotFoundException(oldName)
            val new = File(path, newName)
            if (new.exists()) throw FileAlreadyExistsException(new)
            old.renameTo(new)
        }
    }

    fun getPathType(path: String): String {
        // checkReady sits outside the try, so NoPermissionException reaches the caller, while any
        // other exception during the lookup yields "not_exist".
        checkReady()

        var type = "not_exist"
        try {
            if (isRegisteredUri(path)) {
                val doc = findDocument(path, false)
                // A document that is neither a directory nor a file keeps "not_exist".
                if (doc != null && doc.isDirectory()) type = "dir" else if (doc != null && doc.isFile()) type = "file"
            } else {
                val f = File(path)
                if (f.isDirectory) type = "dir" else if (f.isFile) type = "file"
            }
        } catch (_: Exception) {
        }
        return type
    }

    // Returns a file in dir with the given name, or "name (n).ext" if that one already exists
    @JvmStatic
    fun uniqueFile(dir: String, name: String): File {
        // Example: if "a.txt" is taken in dir, the result is "a (1).txt", then "a (2).txt", and so
        // on; "README" gives "README (1)". The loop ends only when a free name is found.
        val file = File(dir, name)
        if (!file.exists()) return file
        var baseName = file.name
        // Only the last extension is split off: "x.tar.gz" becomes "x.tar (1).gz".
        val dot = baseName.lastIndexOf(".")
        if (dot != -1) {
            baseName = baseName.substring(0, dot)
        }
        val extension = file.name.substringAfterLast('.', "")
        var index = 1
        while (true) {
            val candidateName = if (extension.isBlank()) "$baseName ($index)" else "$baseName ($index).$extension"
            val candidate = File(dir, candidateName)
            if (!candidate.exists()) return candidate
            index++
        }
    }

    // Returns a child name of dir that is not taken yet, appending " (n)" before the extension if needed
    fun uniqueName(dir: SafFile, name: String): String {
        // Each candidate costs one findChildByName lookup. Example: with "report.pdf" and "report
        // (1).pdf" taken, the result is "report (2).pdf". A name without a dot gets "name (n)"
        // with no extension.
        if (dir.findChildByName(name) == null) return name
        val baseName = name.substringBeforeLast('.', name)
        val extension = name.substringAfterLast('.', "")
        var index = 1
        while (true) {
            val candidate = if (extension.isBlank()) "$baseName ($index)" else "$baseName ($index).$extension"
            if (dir.findChildByName(candidate) == null) return candidate
            index++
        }
    }

    // Resolves a fnsync:: path to a document, starting from the longest cached prefix and
    // optionally creating missing directories and the final file
    @JvmStatic
    fun findDocument(path: String, create: Boolean): SafFile? {
        // Example: for "fnsync::R/a/b/" the loop tries "fnsync::R/a/b", then "fnsync::R/a", then
        // "fnsync::R" in the cache. Past that, substringBeforeLast returns an empty string, which
        // becomes null and ends the search.
        val cache = getCache()
        var prefix: String? = path.trimEnd('/')
        while (prefix != null && cache.entries[prefix] == null) {
            prefix = prefix.substringBeforeLast('/', "").ifBlank { null }
        }
        // Segments are taken after the cached prefix, or after the first slash when nothing was
        // cached. A path without the fnsync:: prefix gives null.
        val segments = path.splitFnsyncPath(prefix) ?: return null
        // Without a cached prefix, the walk starts from the registered root whose URI
        // decodeFnsyncUri extracts. No such root means null.
        var doc: SafFile = prefix?.let { getCache().entries[it] }
            ?: decodeFnsyncUri(path)?.let { SafUtils.fileCache[it] }
            ?: return null
        val names = segments.filter { !it.isBlank() }
        for ((index, name) in names.withIndex()) {
            val child = doc.findChildByName(name)
            if (child != null) {
                doc = child
                continue
            }
            if (!create) return null
            // With create=true, every missing segment except the last is created as a directory
            // and the last as an octet-stream file. Without create, the first missing segment
            // returns null.
            val mime = if (index != names.size - 1) DocumentsContract.Document.MIME_TYPE_DIR else "application/octet-stream"
            doc = doc.createChild(mime, name) ?: return null
        }
        val resultCache = getCache()
        // Writes are synchronized on the entries map. The result is stored under the path without
        // trailing slashes, the same form the prefix loop looks up, and the key is also appended
        // to paths.
        synchronized(resultCache.entries) {
            val key = path.trimEnd('/')
            resultCache.entries[key] = doc
            resultCache.paths.add(key)
        }
        return doc
    }

    // Splits a fnsync:: path into its segments below base, or below the encoded root if base is null
    fun String.splitFnsyncPath(base: String?): List<String>? {
        // Example: "fnsync::R/a/b/" with base null gives ["a", "b", ""]. With base "fnsync::R/a"
        // the rest is "/b/", giving ["", "b", ""]. Callers drop the blank segments, and trim
        // removes only whitespace, not slashes.
        if (!startsWith("fnsync::")) return null
        // When base does not prefix the string, the text after the first slash is used, which
        // makes the segments relative to the encoded root.
        val rest = if (base != null && startsWith(base)) {
            substring(base.length)
        } else {
            substringAfter('/', "")
        }
        val trimmed = rest.trim()
        if (trimmed.isEmpty()) return emptyList()
        return trimmed.split('/')
    }

    @JvmStatic
    fun copyFile(src: String, dst: String, existAction: FileOnExist) {
        checkReady()
        val srcUri = isRegisteredUri(src)
        if (srcUri) {
            // fnsync:: operations refuse to run below API level 24.
            if (Build.VERSION.SDK_INT < 24) throw UnsupportedOperationException()

            // Resolve source file and its parent
            val srcParent = findDocument(src.trimEnd('/').substringBeforeLast('/', src.trimEnd('/')), false) ?: throw IllegalArgumentException()
            val dstDoc = findDocument(dst, false) ?: throw IllegalArgumentException()
            // Copying into the folder the source already lives in does nothing unless a new,
            // uniquely named copy was asked for.
            if (dstDoc == srcParent && existAction != FileOnExist.new) return

            val srcDoc = findDocument(src, false) ?: throw IllegalArgumentException()
            // The clash check looks in dst for a child named after the source's last segment.
            val existingDoc = findDocument(joinPath(dst, src.trimEnd('/').substringAfterLast('/', src.trimEnd('/'))), false)

            var copyRenamedWhileCopying = false
            if (existingDoc != null) {
                when (existAction) {
                    FileOnExist.none -> throw IllegalArgumentException()
                    FileOnExist.replace -> {
                        if (existingDoc.isDirectory() != srcDoc.isDirectory()) throw IllegalArgumentException()
                        // Only a clashing file is deleted. When both entries are directories,
                        // nothing is removed before the copy.
                        if (existingDoc.isFile()) { getCache().evictUnder(existingDoc.path); existingDoc.delete() }
                    }
                    FileOnExist.new -> copyRenamedWhileCopying = true
                    else -> {}
                }
            }

            // The source carries a random UUID name while copyEntry runs, and the cache is evicted
            // around each rename. The original name is restored whether or not the copy succeeded,
            // and the copy then gets a name from uniqueName. Example: with "a.txt" already in dst,
            // the copy ends up as "a (1).txt".
            if (copyRenamedWhileCopying) {
                val originalName = srcDoc.getName() ?: return
                getCache().evictUnder(srcDoc.path)
                srcDoc.rename(UUID.randomUUID().toString())
                val copy = try { SafUtils.copyEntry(srcDoc, dstDoc) } catch (e: Exception) { null }
                getCache().evictUnder(srcDoc.path)
                srcDoc.rename(originalName)
                // A failed copy is reported only after the source has its name back.
                if (copy == null) throw Exception()
                copy.rename(uniqueName(dstDoc, originalName))
            } else {
                SafUtils.copyEntry(srcDoc, dstDoc) ?: throw Exception()
            }
        } else {
            // File paths
            val srcFile = File(src)
            if (!srcFile.exists()) throw IllegalArgumentException()
            var newFile = File(dst, srcFile.name)
            if (newFile.exists()) {
                when (existAction) {
                    // With none, a clash is fatal unless the clashing entry is the source itself,
                    // in which case nothing is done.
                    FileOnExist.none -> if (srcFile != newFile) throw IllegalArgumentException() else return
                    // replace returns when source and target are the same file and fails on a
                    // file/directory mismatch. Otherwise commons-io overwrites the file, or merges
                    // into the existing directory with the source taking precedence.
                    FileOnExist.replace -> if (srcFile == newFile) return else if (srcFile.isDirectory != newFile.isDirectory()) throw IllegalArgumentException()
                    FileOnExist.new -> { newFile = uniqueFile(dst, srcFile.name) }
                    else -> {}
                }
            }
            if (srcFile.isDirectory) {
                FileUtils.copyDirectory(srcFile, newFile)
            } else {
                FileUtils.copyFile(srcFile, newFile)
            }
        }

    }

    /**
     * Moves src into the folder dst with the same clash rules as copyFile, except that a move
     * within its own folder always does nothing and replace deletes the clashing entry first.
     */
    fun moveFile(src: String, dst: String, existAction: FileOnExist) {
        checkReady()
        val srcUri = isRegisteredUri(src)
        if (srcUri) {
            if (Build.VERSION.SDK_INT < 24) throw UnsupportedOperationException()

            // Resolve source file and its parent
            val srcParent = findDocument(src.trimEnd('/').substringBeforeLast('/', src.trimEnd('/')), false) ?: throw IllegalArgumentException()
            val dstDoc = findDocument(dst, false) ?: throw IllegalArgumentException()
            // Unlike copyFile, this returns for every existAction when dst is the source's parent.
            if (dstDoc == srcParent) return

            val srcDoc = findDocument(src, false) ?: throw IllegalArgumentException()
            val existingDoc = findDocument(joinPath(dst, src.trimEnd('/').substringAfterLast('/', src.trimEnd('/'))), false)

            var moveRenamedWhileMoving = false
            if (existingDoc != null) {
                when (existAction) {
                    FileOnExist.none -> throw IllegalArgumentException()
                    FileOnExist.replace -> {
                        if (existingDoc.isDirectory() != srcDoc.isDirectory()) throw IllegalArgumentException()
                        getCache().evictUnder(existingDoc.path)
                        // Here the clashing entry is deleted whether it is a file or a directory.
                        existingDoc.delete()
                    }
                    FileOnExist.new -> moveRenamedWhileMoving = true
                    else -> {}
                }
            }

            if (moveRenamedWhileMoving) {
                val originalName = srcDoc.getName() ?: return
                getCache().evictUnder(srcDoc.path)
                srcDoc.rename(UUID.randomUUID().toString())
                // moveDocument takes the source's parent and the destination folder as document
                // URIs. Any exception becomes null.
                val moved = try { DocumentsContract.moveDocument(CurrentApp.Accessor.requireInstance().contentResolver, srcDoc.uri, srcParent.getDocumentUri(), dstDoc.getDocumentUri()) } catch (e: Exception) { null }
                // On failure the UUID name is reverted and the move is reported by throwing. On
                // success, the moved document is renamed with uniqueName in dst.
                if (moved == null) { getCache().evictUnder(srcDoc.path); srcDoc.rename(originalName); throw Exception() }
                moved?.let { DocumentsContract.renameDocument(CurrentApp.Accessor.requireInstance().contentResolver, it, uniqueName(dstDoc, originalName)) ?: throw Exception() }
            } else {
                val moved = DocumentsContract.moveDocument(CurrentApp.Accessor.requireInstance().contentResolver, srcDoc.uri, srcParent.getDocumentUri(), dstDoc.getDocumentUri())
                if (moved == null) throw Exception()
                // The old path is evicted only after the move succeeds.
                getCache().evictUnder(srcDoc.path)
            }
        } else {
            // File paths
            val srcFile = File(src)
            if (!srcFile.exists()) throw IllegalArgumentException()
            var newFile = File(dst, srcFile.name)
            // Moving a file onto itself does nothing.
            if (srcFile == newFile) return
            if (newFile.exists()) {
                when (existAction) {
                    FileOnExist.none -> throw IllegalArgumentException()
                    FileOnExist.replace -> {
                        // File.delete cannot remove a non-empty directory, so a clashing directory
                        // with contents stays, and the merge branch below handles it.
                        if (srcFile.isDirectory != newFile.isDirectory()) throw IllegalArgumentException() else newFile.delete()
                    }
                    FileOnExist.new -> { newFile = uniqueFile(dst, srcFile.name) }
                    else -> {}
                }
            }
            if (srcFile.isDirectory) {
                // An existing target directory is merged by copying, with the source taking
                // precedence, and the source is deleted afterwards. Otherwise moveDirectory moves
                // it in one step.
                if (newFile.exists()) {
                    FileUtils.copyDirectory(srcFile, newFile)
                    FileUtils.deleteDirectory(srcFile)
                } else {
                    FileUtils.moveDirectory(srcFile, newFile)
                }
            } else {
                FileUtils.moveFile(srcFile, newFile)
            }
        }
    }

    /**
     * Called at the start of every operation. While ready is false it throws
     * NoPermissionException, which the handlers turn into an error reply.
     */
    fun checkReady() {
        if (!ready) {
            throw NoPermissionException()
        }
    }

    /**
     * Unreadable paths and plain files give a null listFiles and report false.
     */
    fun File.hasSubDirectory() = listFiles()?.any { it.isDirectory } ?: false

}
