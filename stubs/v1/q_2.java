package v1;

/** Stand-in for androidx.compose.ui.text.font.GenericFontFamily: the real family. */
public final class q_2 {
    public final androidx.compose.ui.text.font.FontFamily real;

    public q_2(androidx.compose.ui.text.font.FontFamily real) {
        this.real = real;
    }
}
