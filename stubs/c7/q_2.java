package c7;

/** Stand-in for the obfuscated name of kotlin.jvm.functions.Function3: invoke(a, b, c) is O(a, b, c). */
public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R O(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return O(p1, p2, p3);
    }
}
