package d0;

/** Stand-in for androidx.compose.material3.TypographyKt: LocalTypography (a_5). */
public final class g3_2 {
    public static final f0.z2_2 a_5 = new f0.z2_2(androidx.compose.material3.TypographyKt.getLocalTypography());
}
