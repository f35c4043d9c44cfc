package c7;

/** Stand-in for the half-renamed kotlin.jvm.functions.Function0: implementors write invoke, callers may use A. */
public interface Function0<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R A() {
        return invoke();
    }
}
