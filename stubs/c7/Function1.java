package c7;

/** Stand-in for the half-renamed kotlin.jvm.functions.Function1: implementors write invoke, callers may use V. */
public interface Function1<P1, R> extends l_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R V(P1 p1) {
        return invoke(p1);
    }
}
