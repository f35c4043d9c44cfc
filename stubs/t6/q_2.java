package t6;

import java.util.List;
import java.util.Set;

/** Stand-in for the obfuscated name of kotlin.collections.CollectionsKt___CollectionsKt: toList, getOrNull, toSet. */
public final class q_2 {
    private q_2() {
    }

    public static <T> List<T> W0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** getOrNull(list, index), with the parameters in R8's order. */
    public static <T> T O0(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> Set<T> Y0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
