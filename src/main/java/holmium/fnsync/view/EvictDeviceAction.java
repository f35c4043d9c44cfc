/*
 * No-argument action that removes a saved peer. It looks up the live client for the entry's uuid
 * in AlivePcs and closes it, launches a DeviceEvictionJob on the IO dispatcher to delete the
 * stored record, then sets open to false. The delete runs asynchronously, so open can turn false
 * before the record is gone.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.peers.SavedPeer;

import app.settings.AlivePcs;
import app.settings.Client;
import app.settings.PeerEvictTask;

import app.viewmodel.SavedPeerMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EvictDeviceAction extends Lambda implements Function0 {
    public final SavedPeer entry;
    public final MutableState<Boolean> open;

    public EvictDeviceAction(SavedPeer entry, MutableState<Boolean> open) {
        super(0);
        this.entry = entry;
        this.open = open;
    }

    @Override
    public final Object invoke() {
        String uuid = this.entry.uuid;
        Client client = AlivePcs.INSTANCE.get(uuid);
        // With no live client for this uuid, only the stored record is deleted and the flag
        // cleared.
        if (client != null) {
            // Only a connected responder is unregistered and torn down in its own scope
            if (client.connection != null) {
                AlivePcs.INSTANCE.remove(client.uuid());
                PeerEvictTask peerEvictTask = new PeerEvictTask(client, null);
                androidx.compose.ui.platform.k2.Z(client.getScope(), null, 0, peerEvictTask, 3);
            }
            // close runs for every live client, connected or not, after any teardown task has been
            // launched.
            client.close();
        }
        // The delete runs in SavedPeerMap's scope on Dispatchers.IO, not on the calling thread,
        // and uses the uuid captured from the entry.
        androidx.compose.ui.platform.k2.Z(d1.c_2.S(SavedPeerMap.INSTANCE), kotlinx.coroutines.Dispatchers.getIO(), 0, new DeviceEvictionJob(uuid, null), 2);
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
