package app.settings;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The connected PCs, keyed by uuid.
 */
public final class PeerRegistry extends ConcurrentHashMap<String, FileManagerResponder> {
    public static final PeerRegistry instance = new PeerRegistry();

    /**
     * Asked whether a PC that wants to connect is accepted, with the function that answers it; set by
     * MainActivity while it is resumed.
     */
    public static c7.p_2 probeCallback;

    /**
     * Pings the connected PCs. The client's probing (AlivePcs.probeAll) is not in the build yet, so none is pinged.
     */
    public void probeAll() {
    }
}
