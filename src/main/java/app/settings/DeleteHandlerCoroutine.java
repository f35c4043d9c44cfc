/*
 * Handles one delete request as a coroutine body: it builds a list of paths from either a paths
 * field or a folder plus names, deletes them through FileManager.deleteFiles, then sends
 * file_content_changed. A permission failure gets a status reply instead; some malformed requests
 * end with no reply at all.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "holmium.fnsync.module.FileManager$deleteHandler$1$invokeNonNullMsg$1", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class DeleteHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject msg;
    public final Client responder;

    public DeleteHandlerCoroutine(JSONObject msg, Client responder, Continuation<? super DeleteHandlerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.msg = msg;
        this.responder = responder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteHandlerCoroutine(this.msg, this.responder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((DeleteHandlerCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JSONObject msg = this.msg;
            ResultKt.throwOnFailure(obj);
            // Stays empty in the paths form, so the change notice then names no folder.
            JSONObject changed = new JSONObject();
            try {
                String[] paths;
                if (msg.has("paths")) {
                    Object pathValue = msg.get("paths");
                    if (pathValue instanceof String) {
                        paths = new String[]{(String) pathValue};
                    } else {
                        if (!(pathValue instanceof JSONArray)) {
                            // A paths value that is neither a string nor an array ends the request
                            // with no delete and no reply.
                            return Unit.INSTANCE;
                        }
                        int length = ((JSONArray) pathValue).length();
                        paths = new String[length];
                        for (int i = 0; i < length; i++) {
                            paths[i] = ((JSONArray) pathValue).getString(i);
                        }
                    }
                } else {
                    // A missing folder, names or storage key throws here and is handled like a
                    // failed delete, so the notice goes out with changed still empty.
                    String folder = msg.getString("folder");
                    JSONArray names = msg.getJSONArray("names");
                    String storage = msg.getString("storage");
                    // An empty names list also ends the request silently, before folder and
                    // storage are recorded.
                    if (names.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    changed.put("folder", folder);
                    changed.put("storage", storage);
                    int length = names.length();
                    paths = new String[length];
                    for (int i = 0; i < length; i++) {
                        // Names are appended with no separator, so folder must end with one:
                        // folder "/a/" and name "b.txt" give "/a/b.txt", while folder "/a" gives
                        // "/ab.txt".
                        paths[i] = folder + names.getString(i);
                    }
                }
                FileManager.deleteFiles(paths);
                Client.sendMessage(this.responder, changed, "file_content_changed", false, null, 12);
            } catch (FileManager.NoPermissionException unused) {
                // The status is sent with null where the other handlers pass the request.
                Client.sendStatus(this.responder, "file_manager_no_permission", null, 6);
            } catch (Exception unused2) {
                // what was deleted before the failure shows when the PC lists the folder again
                Client.sendMessage(this.responder, changed, "file_content_changed", false, null, 12);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the unchecked cast lets the original throwable through
        // unchanged.
        throw (T) thrown;
    }
}
