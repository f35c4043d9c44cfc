/*
 * Compares the weights with the arguments swapped. For weights 2 and 7 the result is positive, so
 * the item with weight 7 is placed first.
 */
package app.peers;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders items by descending weight. */
public final class WeightComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((IpItem) second).weight, ((IpItem) first).weight);
    }
}
