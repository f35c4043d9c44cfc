/*
 * Handles one folder listing request as a coroutine body: it reads path, storage and the recursive
 * flag, gets the listing from FileManager.listFolder, adds path and storage to it and sends it
 * back as folder_content, passing the request along as well.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

@DebugMetadata(c = "holmium.fnsync.module.FileManager$listFolderHandler$1$invokeNonNullMsg$1", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class ListFolderHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject msg;
    public final Client responder;

    public ListFolderHandlerCoroutine(JSONObject msg, Client responder, Continuation<? super ListFolderHandlerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.msg = msg;
        this.responder = responder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ListFolderHandlerCoroutine(this.msg, this.responder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ListFolderHandlerCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JSONObject msg = this.msg;
            ResultKt.throwOnFailure(obj);
            try {
                String path = msg.getString("path");
                // storage is only echoed back, empty when absent; recursive defaults to false.
                String storage = msg.optString("storage", "");
                boolean recursive = msg.optBoolean("recursive", false);
                JSONObject listFolder = FileManager.listFolder(path, recursive);
                // These puts replace any path or storage keys already in the listing.
                listFolder.put("path", path);
                listFolder.put("storage", storage);
                Client.sendMessage(this.responder, listFolder, "folder_content", false, this.msg, 4);
            } catch (FileManager.NoPermissionException unused) {
                // Only a permission failure is answered here; a missing path or any other
                // exception has no handler in this method and is rethrown below, so no reply is
                // sent.
                Client.sendStatus(this.responder, "file_manager_no_permission", msg, 2);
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
