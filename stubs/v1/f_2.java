package v1;

/** Stand-in for androidx.compose.ui.text.font.FontFamily: n is Monospace. */
public final class f_2 {
    public static final q_2 n = new q_2(androidx.compose.ui.text.font.FontFamily.Companion.getMonospace());
}
