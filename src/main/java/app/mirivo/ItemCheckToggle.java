package app.mirivo;

import app.peers.SavedPeer;

/**
 * Keeps names in step with one PC's checkbox. true puts pc.uuid with kotlin.Unit.INSTANCE, and false removes
 * it, so only checked uuids remain.
 */
public final class ItemCheckToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ItemCheckToggle(o0.w_2<String, kotlin.Unit> names, SavedPeer pc) {
        super(1);
        this.names = names;
        this.pc = pc;
    }

    public final o0.w_2<String, kotlin.Unit> names;

    public final SavedPeer pc;

    @Override
    public final Object invoke(Object checkedObj) {

        boolean checked = ((Boolean) checkedObj).booleanValue();

        SavedPeer savedPeer = pc;

        o0.w_2<String, kotlin.Unit> map = names;

        if (checked) {
            map.put(savedPeer.uuid, kotlin.Unit.INSTANCE);
        } else {
            map.remove(savedPeer.uuid);
        }

        return kotlin.Unit.INSTANCE;
    }
}
