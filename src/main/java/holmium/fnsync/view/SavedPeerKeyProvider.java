/*
 * Gives each row of the saved-peer list its key: invoke turns a row index into the uuid of the
 * SavedPeer at that position in the list the State holds right now.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.State;

import java.util.List;

public final class SavedPeerKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final State<List<app.peers.SavedPeer>> items;

    public SavedPeerKeyProvider(State<? extends List<app.peers.SavedPeer>> items) {
        super(1);
        // The double cast only drops the wildcard from the type; the same State object is kept.
        this.items = (State<List<app.peers.SavedPeer>>) (State) items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // The index arrives boxed, so a non-Number argument throws ClassCastException before the
        // list is read.
        int index = ((Number) indexArg).intValue();
        // The list is read again on every call, so an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return this.items.getValue().get(index).uuid;
    }
}
