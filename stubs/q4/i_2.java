package q4;

/** Stand-in for the obfuscated name of kotlin.text.StringsKt (older map): C0 is substringBefore$default. */
public final class i_2 {
    private i_2() {
    }

    /** substringBefore(string, delimiter, missing); mask bit 2 defaults missing to the string itself. */
    public static String C0(String string, String delimiter, String missingDelimiterValue, int mask) {
        return kotlin.text.StringsKt.substringBefore(string, delimiter, (mask & 2) != 0 ? string : missingDelimiterValue);
    }
}
