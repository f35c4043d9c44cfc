package t6;

import java.util.List;

/** Stand-in for the obfuscated name of kotlin.collections.EmptyList: l is its one value. */
public final class s_2 {
    public static final List l = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
