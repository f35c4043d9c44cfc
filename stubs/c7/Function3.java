package c7;

/** Stand-in for the half-renamed kotlin.jvm.functions.Function3: implementors write invoke, callers may use O. */
public interface Function3<P1, P2, P3, R> extends q_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R O(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
