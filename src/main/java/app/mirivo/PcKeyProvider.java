/*
 * Gives the key of each row in the PC list, which is the uuid of the SavedPeer at the index it is
 * handed.
 */
package app.mirivo;

import java.util.List;

import app.peers.SavedPeer;

/**
 * Maps a list index to that PC's uuid. The index must lie within pcs.
 */
public final class PcKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public PcKeyProvider(List<SavedPeer> pcs) {
        super(1);
        this.pcs = pcs;
    }

    public final List<SavedPeer> pcs;

    @Override
    public final Object invoke(Object indexObj) {
        List<SavedPeer> list = pcs;

        // The index arrives boxed, so it is unboxed through Number.
        int i = ((Number) indexObj).intValue();

        return list.get(i).uuid;
    }
}
