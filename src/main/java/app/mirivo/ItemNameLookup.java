package app.mirivo;

import java.util.List;

import app.peers.SavedPeer;

/**
 * Maps a list index to that PC's uuid. The index must lie within pcs.
 */
public final class ItemNameLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ItemNameLookup(List<SavedPeer> list) {
        super(1);
        pcs = list;
    }

    public final List<SavedPeer> pcs;

    @Override
    public final Object invoke(Object indexObj) {
        List<SavedPeer> list = pcs;

        int i = ((Number) indexObj).intValue();

        return list.get(i).uuid;
    }
}
