/*
 * Receives a whole file in one message and writes its binary body either to a storage-framework
 * document, when the path is a registered URI, or to a plain filesystem path. It then replies with
 * the request echoed back and the number of bytes written. When "newname" is true and the target
 * already exists, a separate target is chosen instead of replacing the existing one. Otherwise the
 * existing content is written over.
 */
package app.settings;

import holmium.fnsync.CurrentApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FileContentHandler implements EventCenter.EventHandler {
    @Override
    public void onPacket(Client client, String id, String type, JSONObject args, byte[] body) throws IOException, JSONException {
        // Routing goes through the shared default helper, which is given this handler; the actual
        // write happens in onMessage.
        EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, type, args, body, client);
    }

    @Override
    public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(msgType, "msgType");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(client, "client");
        // A message without a binary body fails here with an exception, so an empty file is never
        // written for a missing payload.
        Intrinsics.checkNotNull(body);
        String file = msg.getString("path");
        // When "newname" is absent it counts as false, so by default an existing target is written
        // over.
        boolean forceNewName = msg.optBoolean("newname", false);
        Intrinsics.checkNotNullExpressionValue(file, "path");
        if (FnsyncUriKt.isRegisteredUri(file)) {
            SafUtils.SafFile document = null;
            if (forceNewName) {
                // The lookup with false is used only as an existence test. An existing document
                // makes createDocumentFile produce a separate one, while a missing one is looked
                // up again with true, and the null check below requires that call to return a
                // document.
                if (FileManager.findDocument(file, false) != null) {
                    document = FileManager.createDocumentFile(file);
                } else {
                    document = FileManager.findDocument(file, true);
                }
            } else {
                document = FileManager.findDocument(file, true);
            }
            Intrinsics.checkNotNull(document);
            // ContentResolver.openOutputStream(uri) uses the default "w" mode, so the document is
            // opened for writing rather than appending.
            OutputStream out = CurrentApp.Accessor.requireInstance().getContentResolver().openOutputStream(document.getDocumentUri());
            Intrinsics.checkNotNull(out);
            try {
                out.write(body);
            } finally {
                out.close();
            }
        } else {
            File f = new File(file);
            // A new name is chosen only when the file exists and newname was requested; uniqueFile
            // picks it inside the same parent directory.
            if (f.exists() && forceNewName) {
                String parent = f.getParent();
                Intrinsics.checkNotNull(parent);
                String name = f.getName();
                Intrinsics.checkNotNullExpressionValue(name, "f.name");
                f = FileManager.uniqueFile(parent, name);
            }
            // These checks run against the final target, which may be the renamed file, so a
            // directory or read-only file at that path is reported as an IOException.
            if (f.exists()) {
                if (f.isDirectory()) {
                    throw new IOException("File '" + f + "' exists but is a directory");
                }
                if (!f.canWrite()) {
                    throw new IOException("File '" + f + "' cannot be written to");
                }
            } else {
                File parentFile = f.getParentFile();
                // mkdirs returns false when the directory already exists, so isDirectory tells
                // that case apart from a real failure. A null parent means a bare relative name
                // with nothing to create.
                if (parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                    throw new IOException("Directory '" + parentFile + "' could not be created");
                }
            }
            // Append is false, so an existing file is truncated and holds exactly the body
            // afterwards.
            FileOutputStream stream = new FileOutputStream(f, false);
            try {
                stream.write(body);
            } finally {
                stream.close();
            }
        }
        // The reply reuses the request object with "length" added; for example, a 2048-byte body
        // is answered with length 2048.
        msg.put("length", body.length);
        Client.sendReply(client, msg, "file_content_received", false, msg, 4);
    }
}
