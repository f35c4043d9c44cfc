package app.mirivo;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.peers.SavedPeer;

/**
 * Keeps names in step with one PC's checkbox. true puts pc.uuid with kotlin.Unit.INSTANCE, and false removes
 * it, so only checked uuids remain.
 */
public final class ItemCheckToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ItemCheckToggle(SnapshotStateMap<String, kotlin.Unit> names, SavedPeer pc) {
        super(1);
        this.names = names;
        this.pc = pc;
    }

    public final SnapshotStateMap<String, kotlin.Unit> names;

    public final SavedPeer pc;

    @Override
    public final Object invoke(Object checkedObj) {

        boolean checked = ((Boolean) checkedObj).booleanValue();

        SavedPeer savedPeer = pc;

        SnapshotStateMap<String, kotlin.Unit> map = names;

        if (checked) {
            map.put(savedPeer.uuid, kotlin.Unit.INSTANCE);
        } else {
            map.remove(savedPeer.uuid);
        }

        return kotlin.Unit.INSTANCE;
    }
}
