package d0;

/** Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme (a_5). */
public final class c0_2 {
    /**
     * Reading this local gives a b0 wrapper, not the ColorScheme itself.
     */
    public static final f0.z2_2 a_5 = new f0.z2_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            v -> new b0((androidx.compose.material3.ColorScheme) v));
}
