package d0;

/** Stand-in for androidx.compose.material3.Typography: b displayMedium, j bodyLarge. */
public final class f3_2 {
    public final q1.z_2 b;
    public final q1.z_2 j;

    public f3_2(androidx.compose.material3.Typography real) {
        this.b = new q1.z_2(real.getDisplayMedium());
        this.j = new q1.z_2(real.getBodyLarge());
    }
}
