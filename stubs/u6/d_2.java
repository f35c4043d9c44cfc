package u6;

import java.util.LinkedHashSet;

/** Stand-in for the obfuscated name of kotlin.collections.builders.SetBuilder (internal in the stdlib). */
public final class d_2<E> extends LinkedHashSet<E> {
}
