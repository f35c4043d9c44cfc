package c7;

/** Stand-in for the obfuscated name of kotlin.jvm.functions.Function1: invoke(p) is V(p). */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R V(P p);

    @Override
    default R invoke(P p) {
        return V(p);
    }
}
