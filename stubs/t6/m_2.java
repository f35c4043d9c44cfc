package t6;

import java.util.List;

/** Stand-in for the obfuscated name of kotlin.collections.ArraysKt: contains, asList, toList. */
public final class m_2 {
    private m_2() {
    }

    public static boolean K0(char[] array, char element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    public static <T> List<T> J0(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static <T> List<T> W0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
