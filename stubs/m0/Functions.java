package m0;

/** Casts to Kotlin function types without Kotlin's arity check, which takes a ComposableLambda (every arity) for a Function2. */
public final class Functions {
    private Functions() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T as(Object function) {
        return (T) function;
    }
}
