/*
 * Keeps the granted trees in fileCache, which is filled from the stored safRequested set on first
 * access, and wraps DocumentsContract calls in SafFile. Each SafFile carries an fnsync:: path
 * joined piece by piece from its root. Metadata is queried through the app's ContentResolver on
 * every call rather than kept. SafFileCache evicts a path together with its subtree. FileChange
 * values travel through an unbounded channel to whoever collects changes.
 */
package app.settings

import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import holmium.fnsync.CurrentApp
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking

/**
 * The folders (SAF trees) the user granted: the roots of the file manager's fnsync:: paths. They are kept in
 * the settings (safRequested) and read back on first use; SafRequestingActivity adds one, ReleaseSafPermissionAction
 * removes one, and each change goes to changesFlow once the SAF list has asked for it.
 */
object SafUtils {
    /** The granted trees, keyed by the tree Uri's text (the decoded root of a fnsync:: path). */
    @JvmField
    val fileCache = ConcurrentHashMap<String, SafFile>()

    @JvmField
    val changesFlow = s6.h_2<Channel<FileChange>> { ChangeChannel() }

    /**
     * receiveAsFlow hands each change to a single collector, so two collectors would split the
     * changes between them.
     */
    val changes : Flow<FileChange> get() = changesFlow.value.receiveAsFlow()

    /**
     * The unlimited buffer means sending never waits for a collector.
     */
    private class ChangeChannel : Channel<FileChange> by Channel(Channel.UNLIMITED)

    /**
     * Runs on the first use of SafUtils and blocks that thread while the store is read.
     */
    init {
        val store = PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance())
        val stored = runBlocking(Dispatchers.IO) { store.data.first()[PreferenceKeys.safRequested] } ?: emptySet()
        for (tree in stored) {
            fileCache[tree] = SafFile(Uri.parse(tree), "fnsync::" + java.net.URLEncoder.encode(tree, "UTF-8"), true)
        }
    }

    private val resolver get() = CurrentApp.Accessor.requireInstance().contentResolver

    /** Copies src (a file or a folder) into the folder dstDir; null when the provider refuses. */
    fun copyEntry(src : SafFile, dstDir : SafFile) : SafFile? {
        // The source name is read first; a name that cannot be read stops the copy before anything
        // is copied.
        val name = src.getName() ?: return null
        val copied = DocumentsContract.copyDocument(resolver, src.getDocumentUri(), dstDir.getDocumentUri()) ?: return null
        // The copy's path puts the source name under dstDir's path.
        return SafFile(copied, FnsyncUriKt.joinPath(dstDir.path, name), false)
    }

    /** A document's row: what queryMetaData reads. */
    class MetaData(val name : String?, val mime : String?, val length : Long, val lastModified : Long)

    /**
     * A document of a granted tree, known by its fnsync:: path. For a tree root, [uri] is the tree Uri (what
     * get_storage names); otherwise the document's Uri.
     */
    class SafFile(@JvmField var uri : Uri, @JvmField val path : String, private val isTree : Boolean) {
        /**
         * A tree root stores the tree Uri, so its document Uri is built from the tree's document
         * id; other entries already hold document Uris.
         */
        fun getDocumentUri() : Uri =
            if (isTree) DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)) else uri

        fun queryMetaData() : MetaData? {
            val columns = arrayOf(Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED)
            return try {
                // Each call runs a fresh query, and getName, getLength and both type checks pay
                // for one each. Any exception, a null cursor or an empty result gives null.
                resolver.query(getDocumentUri(), columns, null, null, null)?.use {
                    if (it.moveToFirst()) MetaData(it.getString(0), it.getString(1), it.getLong(2), it.getLong(3)) else null
                }
            } catch (e : Exception) {
                null
            }
        }

        fun getName() : String? = queryMetaData()?.name

        /**
         * An unreadable document reads as length 0, not a directory and not a file.
         */
        fun getLength() : Long = queryMetaData()?.length ?: 0L

        fun isDirectory() : Boolean = queryMetaData()?.mime == Document.MIME_TYPE_DIR

        fun isFile() : Boolean = queryMetaData()?.mime.let { it != null && it != Document.MIME_TYPE_DIR }

        fun listFiles() : List<SafFile> {
            val documentUri = getDocumentUri()
            // Children are listed through the tree carried in documentUri, so the same code serves
            // the root and the entries below it.
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(documentUri, DocumentsContract.getDocumentId(documentUri))
            val columns = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME)
            return try {
                resolver.query(children, columns, null, null, null)?.use {
                    val list = ArrayList<SafFile>()
                    while (it.moveToNext()) {
                        // Each child gets a tree-based document Uri and the parent's path joined
                        // with its display name.
                        val child = DocumentsContract.buildDocumentUriUsingTree(documentUri, it.getString(0))
                        list.add(SafFile(child, FnsyncUriKt.joinPath(path, it.getString(1)), false))
                    }
                    list
                } ?: emptyList()
            } catch (e : Exception) {
                // A failed query gives an empty list, the same as an empty folder.
                emptyList()
            }
        }

        fun findChildMatching(predicate : (SafFile) -> Boolean) : SafFile? = listFiles().firstOrNull(predicate)

        /**
         * Lists the folder, then queries each child's name in turn until one matches.
         */
        fun findChildByName(name : String) : SafFile? = findChildMatching { it.getName() == name }

        fun createChild(mime : String, name : String) : SafFile? =
            DocumentsContract.createDocument(resolver, getDocumentUri(), mime, name)?.let { SafFile(it, FnsyncUriKt.joinPath(path, name), false) }

        /** Renames the document; its Uri follows the new name. */
        fun rename(name : String) : Uri? =
            DocumentsContract.renameDocument(resolver, getDocumentUri(), name)?.also { if (!isTree) uri = it }

        fun delete() : Boolean = DocumentsContract.deleteDocument(resolver, getDocumentUri())
    }

    /** Documents found under fnsync:: paths, by path (without the trailing '/'). */
    class SafFileCache {
        val entries : MutableMap<String, SafFile> = HashMap()
        val paths : MutableCollection<String> = HashSet()

        /** Forgets path and everything below it. */
        fun evictUnder(path : String) {
            val key = path.trimEnd('/')
            // The lock on entries also guards paths, so both collections change together.
            synchronized(entries) {
                // The "/" suffix keeps siblings apart: evicting "a/b" removes "a/b" and "a/b/c"
                // but not "a/bc". A trailing slash on the argument is trimmed first.
                val gone = paths.filter { it == key || it.startsWith("$key/") }
                paths.removeAll(gone.toSet())
                gone.forEach { entries.remove(it) }
            }
        }
    }

    enum class ChangeType { ADDED, REMOVED }

    class FileChange(@JvmField val type : ChangeType, @JvmField val file : SafFile)
}
