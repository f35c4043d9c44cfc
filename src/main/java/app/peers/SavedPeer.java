/*
 * Represents one saved peer: its uuid, name, security text, timestamp and last known addresses,
 * none of which may be null. SavedPeerDaoImpl and its adapters map it to and from the savedPeer
 * table. isTrusted() checks the peer against the AlivePcs registry by uuid.
 */
package app.peers;

import java.util.Date;
import java.util.UUID;

import app.settings.AlivePcs;
import app.settings.Client;

import kotlin.jvm.internal.Intrinsics;

public final class SavedPeer {

    public final String uuid;

    public final String name;

    /**
     * This is the only field that can be reassigned after construction.
     */
    public String security;

    public final Date time;

    public final IpList lastIps;

    /**
     * Each argument passes Kotlin's not-null check, so a null in any position throws before a
     * field is set. The DAO's row mapping relies on this when a column is NULL.
     */
    public SavedPeer(String uuid, String name, String security, Date time, IpList lastIps) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(security, "security");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(lastIps, "lastIps");
        this.uuid = uuid;
        this.name = name;
        this.security = security;
        this.time = time;
        this.lastIps = lastIps;
    }

    /**
     * All five fields take part. IpList defines no equals of its own, so lastIps compares by
     * reference: two peers built from the same row read twice are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPeer)) {
            return false;
        }
        SavedPeer savedPeer = (SavedPeer) obj;
        if (!Intrinsics.areEqual(this.uuid, savedPeer.uuid) || !Intrinsics.areEqual(this.name, savedPeer.name) || !Intrinsics.areEqual(this.security, savedPeer.security) || !Intrinsics.areEqual(this.time, savedPeer.time) || !Intrinsics.areEqual(this.lastIps, savedPeer.lastIps)) {
            equal = false;
        } else {
            equal = true;
        }
        if (equal) {
            return true;
        }
        return false;
    }

    /**
     * This is the usual 31-multiplier fold over uuid, name, security, time and lastIps, in that
     * order. lastIps contributes its identity hash.
     */
    @Override
    public final int hashCode() {
        return this.lastIps.hashCode() + ((this.time.hashCode() + ((this.security.hashCode() + ((this.name.hashCode() + (this.uuid.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    /** True when the registry reports state 3 for this peer. */
    public final boolean isTrusted() {
        AlivePcs peerRegistry = AlivePcs.INSTANCE;
        peerRegistry.getClass();
        int state = 0;
        String uuid = this.uuid;
        // An unknown uuid leaves the state at 0, so isTrusted() returns false.
        if (uuid != null) {
            Client client = peerRegistry.get(uuid);
            if (client != null) {
                state = client.getState();
            }
        }
        if (state != 3) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedPeer(uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", security=");
        sb.append(this.security);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", lastIps=");
        sb.append(this.lastIps);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gives a new peer a random UUID, a placeholder name, empty security, the current time and an
     * empty address list.
     */
    public SavedPeer() {
        this(UUID.randomUUID().toString(), "Peer Name", "", new Date(), new IpList());
    }
}
