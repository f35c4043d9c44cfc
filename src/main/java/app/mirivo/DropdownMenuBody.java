/*
 * Menu content for the PC selection dropdown. pcs comes from PcSelectionScreen through
 * SelectionDropdown and holds only trusted peers, so select all adds only their uuids to names.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import app.peers.SavedPeer;

/**
 * Menu body with a single entry, SafItemIcons.lambdaSelectAll. Its action is
 * CollectNamesAction over the same pcs, selected and names, so choosing it clears selected.
 */
public final class DropdownMenuBody extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public DropdownMenuBody(MutableState state, SnapshotStateMap names, List pcs) {
        super(3);
        this.pcs = pcs;
        selected = state;
        this.names = names;
    }

    public final List<SavedPeer> pcs;

    public final MutableState<Boolean> selected;

    public final SnapshotStateMap<String, kotlin.Unit> names;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {

        f0.h_2 composer = (f0.h_2) composerObj;

        // Same mask as the other menu body: 16 may skip, but 17 or 80 never do.
        if ((((Number) changedObj).intValue() & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            m0.a_2 content = SafItemIcons.lambdaSelectAll;

            List<SavedPeer> list = pcs;

            // A new CollectNamesAction is made on each pass that is not skipped; selected here is
            // the dropdown's expanded state.
            d0.m_2.b(content, new CollectNamesAction(selected, names, list), null, null, null, false, null, null, null, composer, 6, 508);
        }

        return kotlin.Unit.INSTANCE;
    }
}
