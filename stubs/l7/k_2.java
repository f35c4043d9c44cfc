package l7;

/** Stand-in for the obfuscated name of kotlin.text.StringsKt__StringsKt: l1 is trimEnd(char), i1 is substringBefore(char). */
public final class k_2 {
    private k_2() {
    }

    public static String l1(String string, char trimmed) {
        return kotlin.text.StringsKt.trimEnd(string, new char[]{trimmed});
    }

    public static String i1(String string, char trimmed) {
        return kotlin.text.StringsKt.substringBefore(string, trimmed, string);
    }
}
