package i1;

/** Stand-in for androidx.compose.ui.layout.LayoutKt: materializerOf. */
public final class r_2 {
    public static m0.a_2 a(androidx.compose.ui.Modifier modifier) {
        return new m0.a_2(androidx.compose.ui.layout.LayoutKt.materializerOf(modifier));
    }
}
