/*
 * A HashSet of strings whose contains and remove answer false for any non-String argument, null
 * included, without passing it on to HashSet.
 */
package app.settings;

import java.util.HashSet;

public final class StringOnlyHashSet extends HashSet<String> {
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof String)) return false;
        return super.contains(element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof String)) return false;
        return super.remove(element);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
