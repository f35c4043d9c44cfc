/*
 * Serves the files under a directory to SAF calls in Robolectric. query returns one row for a
 * document, or one row per file when the URI ends in children, giving id, name, MIME type, size
 * and modified time. call performs create, rename, delete and copy with java.io.File and answers
 * with the resulting document's URI in the same tree. openFile opens the file directly, and the
 * remaining ContentProvider methods return null or 0.
 */
package app.settings

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File

/**
 * The test's folders as a SAF tree; a document's id is its file path. It answers DocumentsContract's calls as a
 * DocumentsProvider would (Robolectric hands a DocumentsProvider only the pre-Android-O query, which it refuses).
 */
class FolderProvider : ContentProvider() {
    /**
     * getDocumentId throws for a URI that carries no document id.
     */
    private fun file(uri: Uri) = File(DocumentsContract.getDocumentId(uri))

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).also { cursor ->
                val files = if (uri.lastPathSegment == "children") file(uri).listFiles()!!.toList() else listOf(file(uri))
                for (f in files) {
                    // Rows are filled by column name, and MatrixCursor skips any column missing
                    // from the projection.
                    cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, f.path).add(Document.COLUMN_DISPLAY_NAME, f.name)
                            .add(Document.COLUMN_MIME_TYPE, if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream")
                            .add(Document.COLUMN_SIZE, f.length()).add(Document.COLUMN_LAST_MODIFIED, f.lastModified())
                }
            }

    /**
     * DocumentsContract's createDocument, renameDocument, deleteDocument and copyDocument (a copy beside its source is
     * named "copy of ..."); it moves nothing, handing back no document, as a provider whose move failed.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // Without extras, or without a uri in them, the call throws.
        val uri = extras!!.getParcelable<Uri>("uri")!!
        val f = file(uri)
        val name = extras.getString(Document.COLUMN_DISPLAY_NAME)
        val result = when (method) {
            "android:createDocument" -> File(f, name!!).also {
                // Makes a folder for the directory MIME type and an empty file otherwise; an
                // existing name is reused as it is.
                if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) it.mkdir() else it.createNewFile()
            }
            "android:renameDocument" -> File(f.parentFile, name!!).also { f.renameTo(it) }
            "android:deleteDocument" -> f.also { it.deleteRecursively() }
            "android:copyDocument" -> File(file(extras.getParcelable<Uri>("android.content.extra.TARGET_URI")!!), f.name)
                    .let { if (it.exists()) File(it.parentFile, "copy of " + f.name) else it }.also { f.copyRecursively(it) }
            else -> return Bundle()
        }
        // The result keeps the caller's tree and uses the new file's path as its document id.
        return Bundle().apply { putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(uri, result.path)) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
