package c7;

/** Stand-in for the obfuscated name of kotlin.jvm.functions.Function4: invoke(a, b, c, d) is s0(a, b, c, d). */
public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R s0(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return s0(p1, p2, p3, p4);
    }
}
