/*
 * Content for one PC row by index: it takes pcs.get(index), draws it with SavedPeerItem, checked
 * when names contains its uuid, and gives an ItemCheckToggle that adds or removes that uuid.
 */
package app.mirivo;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import f0.n1_2;

import java.util.List;

import app.peers.SavedPeer;

public final class SelectableItemsList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public SelectableItemsList(List<SavedPeer> pcs, SnapshotStateMap<String, kotlin.Unit> names) {
        super(4);
        this.pcs = pcs;
        this.names = names;
    }

    public final List<SavedPeer> pcs;

    public final SnapshotStateMap<String, kotlin.Unit> names;

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {

        int index = ((Number) indexObj).intValue();
        f0.h_2 composer = (f0.h_2) composerObj;

        int changed = ((Number) changedObj).intValue();

        else_if:
        {
            // When bits 4 to 6 (mask 112) are unset, 32 or 16 is ORed in from composer.j(index);
            // the labelled block only wraps this if.
            if ((changed & 112) == 0) {
                changed |= composer.j(index) ? 32 : 16;
                break else_if;
            }
        }
        // Mask 721 keeps bits 0, 4, 6, 7 and 9; only 144 may skip, e.g. changed 144 passes, while
        // 16 alone does not.
        if ((changed & 721) == 144 && composer.z()) {
            composer.e();
        } else {

            n1_2 compositionLocal = f0.e0_2.a;

            List<SavedPeer> list = pcs;

            SavedPeer savedPeer = list.get(index);

            SnapshotStateMap<String, kotlin.Unit> map = names;

            SavedPeerItemKt.SavedPeerItem(savedPeer, map.containsKey(savedPeer.uuid), new ItemCheckToggle(map, savedPeer), composer, 8);
        }

        return kotlin.Unit.INSTANCE;
    }
}
