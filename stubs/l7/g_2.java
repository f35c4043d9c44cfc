package l7;

/** Stand-in for the obfuscated name of kotlin.text.StringsKt__StringsJVMKt: N0 is startsWith. */
public final class g_2 {
    private g_2() {
    }

    public static boolean N0(String string, String prefix) {
        return kotlin.text.StringsKt.startsWith(string, prefix, false);
    }
}
