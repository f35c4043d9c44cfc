package t6;

import java.util.Map;

/** Stand-in for the obfuscated name of kotlin.collections.EmptyMap: l is its one value. */
public final class t_2 {
    public static final Map l = kotlin.collections.MapsKt.emptyMap();

    private t_2() {
    }
}
