package androidx.appcompat.widget;

/** Stand-in for the R8 outline z0_2.j: appends an int and a char to a StringBuilder and returns its text. */
public final class z0_2 {
    private z0_2() {
    }

    public static String j(StringBuilder sb, int value, char last) {
        return sb.append(value).append(last).toString();
    }
}
