package s6;

/** Stand-in for the obfuscated name of kotlin.Unit: the one value a is what Unit-returning app lambdas return. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
