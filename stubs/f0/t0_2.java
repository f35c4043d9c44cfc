package f0;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope: the scope the app's effects get (they use none of it). */
public final class t0_2 {
}
