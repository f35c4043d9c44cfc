package f0;

/** Stand-in for androidx.compose.runtime.ComposerKt: a is the composition tracer, none here. */
public final class e0_2 {
    public static final n1_2 a = null;
}
