package d0;

/** Stand-in for androidx.compose.material3.Typography: b displayMedium, j bodyLarge. */
public final class f3_2 {
    public final androidx.compose.ui.text.TextStyle b;
    public final androidx.compose.ui.text.TextStyle j;

    public f3_2(androidx.compose.material3.Typography real) {
        this.b = real.getDisplayMedium();
        this.j = real.getBodyLarge();
    }
}
