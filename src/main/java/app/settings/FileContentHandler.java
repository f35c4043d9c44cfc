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
    public void onPacket(Client client, String type, String id, JSONObject args, byte[] body) throws IOException, JSONException {
        EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, type, id, args, body, client);
    }

    @Override
    public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(msgType, "msgType");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNull(body);
        String file = msg.getString("path");
        boolean forceNewName = msg.optBoolean("newname", false);
        Intrinsics.checkNotNullExpressionValue(file, "path");
        if (FnsyncUriKt.isRegisteredUri(file)) {
            SafUtils.SafFile descendant = null;
            if (forceNewName) {
                if (FileManager.findDocument(file, false) != null) {
                    descendant = FileManager.createDocumentFile(file);
                } else {
                    descendant = FileManager.findDocument(file, true);
                }
            } else {
                descendant = FileManager.findDocument(file, true);
            }
            Intrinsics.checkNotNull(descendant);
            OutputStream out = CurrentApp.Accessor.requireInstance().getContentResolver().openOutputStream(descendant.getDocumentUri());
            Intrinsics.checkNotNull(out);
            try {
                out.write(body);
            } finally {
                out.close();
            }
        } else {
            File f = new File(file);
            if (f.exists() && forceNewName) {
                String string = f.getParent();
                Intrinsics.checkNotNull(string);
                String string2 = f.getName();
                Intrinsics.checkNotNullExpressionValue(string2, "f.name");
                f = FileManager.createDstDir(string, string2);
            }
            if (f.exists()) {
                if (f.isDirectory()) {
                    throw new IOException("File '" + f + "' exists but is a directory");
                }
                if (!f.canWrite()) {
                    throw new IOException("File '" + f + "' cannot be written to");
                }
            } else {
                File parentFile = f.getParentFile();
                if (parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                    throw new IOException("Directory '" + parentFile + "' could not be created");
                }
            }
            FileOutputStream stream = new FileOutputStream(f, false);
            try {
                stream.write(body);
            } finally {
                stream.close();
            }
        }
        msg.put("length", body.length);
        Client.sendReply(client, msg, "file_content_received", false, msg, 4);
    }
}
