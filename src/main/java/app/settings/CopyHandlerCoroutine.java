/*
 * Handles one copy request as a coroutine body: it copies one source path or a list of them to the
 * target through FileManager.copyFile, then answers with copy_done. The outcome flag is written
 * into the shared request object, which is then sent back; a permission failure gets a status
 * reply instead.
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

@DebugMetadata(c = "holmium.fnsync.module.FileManager$copyHandler$1$invokeNonNullMsg$1", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class CopyHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject msg;
    public final Client responder;

    public CopyHandlerCoroutine(JSONObject msg, Client responder, Continuation<? super CopyHandlerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.msg = msg;
        this.responder = responder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CopyHandlerCoroutine(this.msg, this.responder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Builds a new instance and runs its body at once with Unit; the body never suspends.
        return ((CopyHandlerCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JSONObject msg = this.msg;
            ResultKt.throwOnFailure(obj);
            try {
                // Lets the permission exception be caught below.
                if (false) {
                    throw (FileManager.NoPermissionException) null;
                }
                // A missing src or to key throws here and lands in the generic handler, so the
                // reply is copy_done with success false.
                Object src = msg.get("src");
                String to = msg.getString("to");
                String existAction = msg.optString("exist_action", "none");
                // Maps the exist_action option to the copy mode.
                FileOnExist onExist = FileOnExist.valueOf(existAction);
                if (src instanceof String) {
                    FileManager.copyFile((String) src, to, onExist);
                } else {
                    if (!(src instanceof JSONArray)) {
                        throw new IllegalArgumentException();
                    }
                    int length = ((JSONArray) src).length();
                    // Copies run in array order; if one fails the loop stops, earlier copies stay
                    // and success is false. An empty array copies nothing and reports success
                    // true.
                    for (int i = 0; i < length; i++) {
                        String path = ((JSONArray) src).getString(i);
                        FileManager.copyFile(path, to, onExist);
                    }
                }
                msg.put("success", true);
                // The request itself, now holding success, goes as the payload and again as the
                // later argument.
                Client.sendMessage(this.responder, this.msg, "copy_done", false, this.msg, 4);
            } catch (FileManager.NoPermissionException unused) {
                Client.sendStatus(this.responder, "file_manager_no_permission", msg, 2);
            } catch (Exception unused2) {
                msg.put("success", false);
                Client.sendMessage(this.responder, this.msg, "copy_done", false, this.msg, 4);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged and this never
        // returns normally.
        throw (T) thrown;
    }
}
