/*
 * Holds one address and port, plus a mutable weight that starts at 1 and that IpList sorts by.
 * equals and hashCode use only the address and the port, so items that differ only in weight are
 * equal. For example, address "a" with port 80 hashes to 97*31+80 = 3087.
 */
package app.peers;

import androidx.appcompat.widget.z0_2;

import kotlin.jvm.internal.Intrinsics;

public final class IpItem {

    public final String address;
    public final int port;

    public int weight;

    public IpItem(String address, int port) {
        this.address = address;
        this.port = port;
        this.weight = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpItem)) {
            return false;
        }
        IpItem ipItem = (IpItem) obj;
        if (!Intrinsics.areEqual(this.address, ipItem.address) || this.port != ipItem.port) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.address.hashCode() * 31) + this.port;
    }

    @Override
    public final String toString() {
        return z0_2.j(new StringBuilder("IpItem(address=").append(this.address).append(", port="), this.port, ')');
    }
}
