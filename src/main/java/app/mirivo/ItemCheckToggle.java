package app.mirivo;

import app.peers.SavedPeer;

/**
 * Keeps names in step with one PC's checkbox. true puts pc.uuid with s6.k_2.a, and false removes
 * it, so only checked uuids remain.
 */
public final class ItemCheckToggle extends d7.i_2 implements c7.l_2 {

    public ItemCheckToggle(o0.w_2<String, s6.k_2> names, SavedPeer pc) {
        super(1);
        this.names = names;
        this.pc = pc;
    }

    public final o0.w_2<String, s6.k_2> names;

    public final SavedPeer pc;

    @Override
    public final Object V(Object checkedObj) {

        boolean checked = ((Boolean) checkedObj).booleanValue();

        SavedPeer savedPeer = pc;

        o0.w_2<String, s6.k_2> map = names;

        if (checked) {
            map.put(savedPeer.uuid, s6.k_2.a);
        } else {
            map.remove(savedPeer.uuid);
        }

        return s6.k_2.a;
    }
}
