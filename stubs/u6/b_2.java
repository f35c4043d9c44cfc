/*
 * put and remove never call c(), so w blocks nothing, unlike MapBuilder's checked mutators.
 */
package u6;

import java.util.LinkedHashMap;

/** Stand-in for the obfuscated name of kotlin.collections.builders.MapBuilder (internal in the stdlib). */
public final class b_2<K, V> extends LinkedHashMap<K, V> {
    /** isReadOnly, set once the map is built. */
    public boolean w;

    /** checkIsMutable. */
    public void c() {
        if (w) {
            throw new UnsupportedOperationException();
        }
    }
}
