/*
 * Fills a list scope for the PC selection screen. It registers pcs.size() rows, keyed by
 * PcKeyProvider and drawn by SelectableItemsList, then one extra entry drawn by FabGap. The rows
 * share names, the map of checked uuids that ConfirmSelectionAction reads later, and FabGap shares
 * fabHeight with FabPositionCallback.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import app.peers.SavedPeer;

/**
 * Rows of the PC selection list, one per saved PC, then a gap as high as the floating button so
 * the last row stays above it.
 */
public final class PcListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<c2.f_2> fabHeight;
    public final SnapshotStateMap<String, kotlin.Unit> names;
    public final List<SavedPeer> pcs;

    public PcListContent(MutableState fabHeight, SnapshotStateMap names, List<SavedPeer> pcs) {
        super(1);
        this.fabHeight = fabHeight;
        this.names = names;
        this.pcs = pcs;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        u.o0_2 scope = (u.o0_2) scopeObj;
        scope.b(pcs.size(), new PcKeyProvider(pcs), u.n0_2.m, m0.b_2.c(-1135093127, new SelectableItemsList(pcs, names), true));
        // The gap entry is registered after the rows, with a null key.
        scope.b(1, null, u.n0_2.m, m0.b_2.c(1478409209, new FabGap(), true));
        return kotlin.Unit.INSTANCE;
    }

    final class FabGap extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
        FabGap() {
            super(4);
        }

        @Override
        public final Object invoke(Object scope, Object index, Object composer, Object changed) {
            // fabHeight is read while drawing, so a new value from FabPositionCallback draws the
            // gap again at the new size.
            androidx.datastore.preferences.protobuf.i1_2.h(t.l1_2.g(q0.f_2.a_2.l, fabHeight.getValue().l), composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
