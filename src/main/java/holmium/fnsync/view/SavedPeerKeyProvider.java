package holmium.fnsync.view;

import java.util.List;

public final class SavedPeerKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final f0.y2_2<List<app.peers.SavedPeer>> items;

    public SavedPeerKeyProvider(f0.y2_2<? extends List<app.peers.SavedPeer>> items) {
        super(1);
        this.items = (f0.y2_2<List<app.peers.SavedPeer>>) (f0.y2_2) items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // The list is read again on every call, so an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return this.items.getValue().get(index).uuid;
    }
}
