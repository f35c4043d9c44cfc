/*
 * A menu action that shares three pieces of state with the menu: the expanded flag, which it
 * clears through KnownPcsMenuButton.setFlag; the peer list in appsState, which it reads; and
 * selectionMap, which works as a set of peer uuids. invoke can only add uuids, never remove them,
 * so the selection afterwards holds at least what it held before.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;
import java.util.List;

import app.peers.SavedPeer;

public final class SelectAllAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MutableState<Boolean> expandedState;
    public final State<List<SavedPeer>> appsState;
    public final SnapshotStateMap<String, kotlin.Unit> selectionMap;

    @Override
    public final Object invoke() {
        // The menu is closed before the loop, so it closes even when the list is empty.
        KnownPcsMenuButton.setFlag(this.expandedState, false);
        // Closes the menu and adds every listed item to the selection.
        Iterator<SavedPeer> it = this.appsState.getValue().iterator();
        // The list is taken from appsState once, before the loop. For example, with peers [a, b]
        // and a already selected, the result is {a, b}, and the entry for a stays as it was.
        while (it.hasNext()) {
            String uuid = it.next().uuid;
            // Ids already present are left as they are, and a repeated id adds one entry. Every
            // value put here is kotlin.Unit.INSTANCE, so the keys carry the selection.
            if (!this.selectionMap.containsKey(uuid))
                this.selectionMap.put(uuid, kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SelectAllAction(MutableState<Boolean> expandedState, State<? extends List<SavedPeer>> appsState, SnapshotStateMap<String, kotlin.Unit> selectionMap) {
        super(0);
        this.expandedState = expandedState;
        // The cast only removes the wildcard from the type; the same State object is stored.
        this.appsState = (State<List<SavedPeer>>) (State) appsState;
        this.selectionMap = selectionMap;
    }
}
