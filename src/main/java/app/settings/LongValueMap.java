/*
 * A String-to-Long HashMap whose lookups and removals answer "absent" for a key or value of the
 * wrong type, instead of passing it on to HashMap. INSTANCE is one shared map. Null counts as the
 * wrong type, so a null key is never found here by get, containsKey or remove.
 */
package app.settings;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LongValueMap extends HashMap<String, Long> {
    public static final LongValueMap INSTANCE = new LongValueMap();

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) return false;
        return super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Long)) return false;
        return super.containsValue(value);
    }

    @Override
    public final Long get(Object key) {
        if (!(key instanceof String)) return null;
        return super.get(key);
    }

    @Override
    public final Long getOrDefault(Object key, Long defaultValue) {
        // A non-String key returns the given default, the same answer an absent key would get.
        if (!(key instanceof String)) return defaultValue;
        return super.getOrDefault(key, defaultValue);
    }

    @Override
    public final Set<Map.Entry<String, Long>> entrySet() {
        return super.entrySet();
    }

    @Override
    public final Set<String> keySet() {
        return super.keySet();
    }

    @Override
    public final Long remove(Object key) {
        if (!(key instanceof String)) return null;
        return super.remove(key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Both the key and the value must have the right types; otherwise nothing is removed and
        // false is returned.
        if ((!(key instanceof String)) || (!(value instanceof Long))) return false;
        return super.remove(key, value);
    }

    @Override
    public final int size() {
        return super.size();
    }

    @Override
    public final Collection<Long> values() {
        return super.values();
    }

    public LongValueMap() {
        super(5);
    }
}
