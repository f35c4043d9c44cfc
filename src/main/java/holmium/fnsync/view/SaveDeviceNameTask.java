/*
 * Coroutine body that writes a device's current name to the saved-peer database through
 * savedPeerDao().updateName. create copies the captured device and name state into a new instance
 * bound to the given continuation, and invoke runs that copy's invokeSuspend with Unit. The body
 * has no suspension points, so it finishes in one pass.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.peers.SavedPeer;
import app.viewmodel.SavedPeerMap;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "holmium.fnsync.view.MainActivityKt$DeviceRename$2$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveDeviceNameTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SavedPeer device;
    public final MutableState<String> nameState;

    public SaveDeviceNameTask(SavedPeer device, MutableState<String> nameState, kotlin.coroutines.Continuation<? super SaveDeviceNameTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.device = device;
        this.nameState = nameState;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveDeviceNameTask(this.device, this.nameState, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveDeviceNameTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any read or write.
        ResultKt.throwOnFailure(result);
        String uuid = this.device.uuid;
        // The name is read when the body runs, not when the task was built, so an edit made in
        // between is the one saved; a null uuid or name makes the checks below throw.
        String name = this.nameState.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        SavedPeerMap.database.savedPeerDao().updateName(uuid, name);
        return kotlin.Unit.INSTANCE;
    }
}
