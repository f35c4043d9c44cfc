package c7;

/** Stand-in for the obfuscated name of kotlin.jvm.functions.Function0: invoke() is A(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R A();

    @Override
    default R invoke() {
        return A();
    }
}
