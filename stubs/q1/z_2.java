package q1;

/** Stand-in for androidx.compose.ui.text.TextStyle: the real style. */
public final class z_2 {
    public final androidx.compose.ui.text.TextStyle real;

    public z_2(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}
