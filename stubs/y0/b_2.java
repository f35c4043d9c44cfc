package y0;

/** Stand-in for androidx.compose.ui.graphics.painter.Painter: the real painter. */
public class b_2 {
    private final androidx.compose.ui.graphics.painter.Painter real;

    public b_2(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }

    public androidx.compose.ui.graphics.painter.Painter real() {
        return real;
    }
}
