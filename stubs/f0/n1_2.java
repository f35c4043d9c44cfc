package f0;

/** Stand-in for androidx.compose.runtime.CompositionTracer (the type of ComposerKt's tracer). */
public interface n1_2 {
}
