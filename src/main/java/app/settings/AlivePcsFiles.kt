/*
 * Builds a file offer from content URIs and sends it to each client. Metadata comes from the
 * resolver: the mime type from getType, then the name and size from the first row of a query. Each
 * surviving file is then registered per client through fileTransfers.openUriKey. The returned key
 * goes into that client's entry, so every client gets its own message and its own keys.
 */
package app.settings

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns

import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends a "file_transfer_request_to" message offering the given files to each client.
 *
 * For each URI the mime type, display name and size are read; URIs without these
 * are skipped. Each file is registered in the client's [Client.fileTransfers] to
 * obtain a key that is sent along with the metadata.
 *
 * @param uris     List of content:// URIs to offer for transfer.
 * @param resolver Resolver used to read the URIs.
 * @param clients  Target peers.
 */
fun AlivePcs.sendFileRequests(uris : List<Uri>, resolver : ContentResolver, clients : List<Client>) {
	//Make copy of uris that have mimetypes and length and names
	val files = uris.mapNotNull {
		// A URI with no mime type is dropped from the offer.
		val mime = resolver.getType(it) ?: return@mapNotNull null
		// A null cursor drops the URI, just as a missing mime type does.
		val cursor = resolver.query(it, null, null, null, null)

		if (cursor != null) {
			//Get name
			val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
			val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

			// If the provider lacks either column, its cursor is closed and the URI is skipped.
			if (nameIndex < 0 || sizeIndex < 0) {
				cursor.close()
				return@mapNotNull null
			}

			cursor.moveToFirst()

			val size = cursor.getLong(sizeIndex)
			val name = cursor.getString(nameIndex)

			// Keep the read permission on the uri; failures are ignored
			cursor.close()
			// This throws when the grant cannot be persisted. The file is still offered in
			// that case.
			try { resolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) } catch (e : Exception) {}

			AlivePcs.FileInfo(it, mime, name, size)
		} else {
			null
		}
	}

	// When no URI yields complete metadata, nothing is sent to any client.
	if (files.isEmpty()) return

	clientLoop@ for (client in clients) {
		// msg and array are built afresh for each client because each entry carries that client's
		// key. For example, two files and three clients give three messages of two entries each,
		// minus any client whose registration fails.
		val msg = JSONObject()

		val array = JSONArray()
		for (file in files) {
			val obj = JSONObject()
			obj.put("mime", file.mime)
			obj.put("name", file.name)
			obj.put("length", file.length)

			// Skip this client entirely if a file can't be registered in its cache
			val key = client.fileTransfers.openUriKey(file.uri, resolver, file.length, true, file.name) ?: continue@clientLoop
			obj.put("key", key)
			array.put(obj)
		}

		msg.put("files", array)

		client.sendJsonMsg(msg, "file_transfer_request_to", true)
	}
}
