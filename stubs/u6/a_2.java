/*
 * Never becomes read-only, unlike ListBuilder after build().
 */
package u6;

import java.util.ArrayList;

/** Stand-in for the obfuscated name of kotlin.collections.builders.ListBuilder (internal in the stdlib): b() is the size. */
public final class a_2<E> extends ArrayList<E> {
    public int b() {
        return size();
    }
}
