package app.settings;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The connected PCs, keyed by uuid.
 */
public final class PeerRegistry extends ConcurrentHashMap<String, FileManagerResponder> {
    public static final PeerRegistry instance = new PeerRegistry();
}
