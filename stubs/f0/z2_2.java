package f0;

/** Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal: the real local and how its value is shown to the app. */
public class z2_2 {
    public final androidx.compose.runtime.CompositionLocal<?> real;
    private final java.util.function.Function<Object, Object> wrap;

    public z2_2(androidx.compose.runtime.CompositionLocal<?> real, java.util.function.Function<Object, Object> wrap) {
        this.real = real;
        this.wrap = wrap;
    }

    public Object read(androidx.compose.runtime.Composer composer) {
        return wrap.apply(composer.consume(real));
    }
}
