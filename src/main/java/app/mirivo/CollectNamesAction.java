/*
 * Select-all action: each call sets selected to false, then puts every uuid from pcs into names
 * with kotlin.Unit.INSTANCE. Keys already there stay, so it only adds and never unchecks; an empty
 * pcs just resets the flag.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.List;

import app.peers.SavedPeer;

import kotlin.collections.CollectionsKt;

public final class CollectNamesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public CollectNamesAction(MutableState state, SnapshotStateMap names, List pcs) {
        super(0);
        this.pcs = pcs;
        this.selected = state;
        this.names = names;
    }

    public final List<SavedPeer> pcs;

    public final MutableState<Boolean> selected;

    public final SnapshotStateMap<String, kotlin.Unit> names;

    @Override
    public final Object invoke() {

        MutableState<Boolean> flag = selected;

        flag.setValue(false);

        Iterable<SavedPeer> pcs = this.pcs;

        // pcs is a List, so its size sets the capacity; 10 would only apply to an iterable that is
        // not a collection.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pcs, 10));

        for (SavedPeer savedPeer : pcs) {
            arrayList.add(savedPeer.uuid);
        }
        for (String uuid : arrayList) {
            names.put(uuid, kotlin.Unit.INSTANCE);
        }

        return kotlin.Unit.INSTANCE;
    }
}
