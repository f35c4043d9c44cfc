package holmium.fnsync.view;

import app.peers.SavedPeer;
import app.viewmodel.SavedPeerMap;

/**
 * Coroutine step that stores the current nameState value as the saved name for the device's uuid.
 */
@x6.e_2(c = "holmium.fnsync.view.MainActivityKt$DeviceRename$2$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveDeviceNameTask extends x6.i_2 implements c7.p_2<Object, Object, Object> {
    public final SavedPeer device;
    public final f0.k1_2<String> nameState;

    public SaveDeviceNameTask(SavedPeer device, f0.k1_2<String> nameState, v6.d_2<? super SaveDeviceNameTask> continuation) {
        super(2, (v6.d_2) continuation);
        this.device = device;
        this.nameState = nameState;
    }

    @Override
    public final v6.d_2<s6.k_2> a(Object value, v6.d_2<?> continuation) {
        // Each continuation gets a fresh task that holds the same device and name state.
        return (v6.d_2<s6.k_2>) (v6.d_2) new SaveDeviceNameTask(this.device, this.nameState, (v6.d_2) continuation);
    }

    @Override
    public final Object R(Object scope, Object continuation) {
        return ((SaveDeviceNameTask) (Object) a((m7.c0_2) scope, (v6.d_2) continuation)).j(s6.k_2.a);
    }

    @Override
    public final Object j(Object result) {
        androidx.datastore.preferences.protobuf.i1_2.I0(result);
        String uuid = this.device.uuid;
        // The name is read when the task runs, not when it was created. An edit made in between is
        // the one that gets saved.
        String name = this.nameState.getValue();
        d7.h_2.e(uuid, "uuid");
        d7.h_2.e(name, "name");
        SavedPeerMap.database.savedPeerDao().updateName(uuid, name);
        return s6.k_2.a;
    }
}
