package v1;

/** Stand-in for androidx.compose.ui.text.font.FontFamily: n is Monospace. */
public final class f_2 {
    public static final androidx.compose.ui.text.font.GenericFontFamily n = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}
