package t6;

/** Stand-in for the obfuscated name of kotlin.collections.CollectionsKt__IterablesKt: collectionSizeOrDefault(it, 10). */
public final class n_2 {
    private n_2() {
    }

    public static int J0(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
