package app.peers;

import androidx.datastore.preferences.protobuf.i1_2;

import java.util.Comparator;

/** Orders items by descending weight. */
public final class IpListComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Second goes before first, so heavier items sort first.
        return i1_2.G(((IpItem) second).weight, ((IpItem) first).weight);
    }
}
