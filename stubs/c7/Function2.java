package c7;

/** Stand-in for the half-renamed kotlin.jvm.functions.Function2: implementors write invoke, callers may use R. */
public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R R(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
