/*
 * Hands a SaveDeviceNameTask for the device and its name state to k2.Z with Dispatchers.IO and the
 * scope from d1.c_2.S(SavedPeerMap.INSTANCE), then sets editingFlag to false. The name itself is
 * read only when the task body runs.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.peers.SavedPeer;
import app.viewmodel.SavedPeerMap;

public final class DeleteDeviceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MutableState<Boolean> editingFlag;
    public final SavedPeer device;
    public final MutableState<String> nameState;

    public DeleteDeviceAction(MutableState<Boolean> editingFlag, SavedPeer device, MutableState<String> nameState) {
        super(0);
        this.editingFlag = editingFlag;
        this.device = device;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.k2.Z(d1.c_2.S(SavedPeerMap.INSTANCE), kotlinx.coroutines.Dispatchers.getIO(), 0, new SaveDeviceNameTask(this.device, this.nameState, null), 2);
        this.editingFlag.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
