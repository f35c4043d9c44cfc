package c2;

/** Stand-in for androidx.compose.ui.unit.IntOffset (boxed): a is the packed value, b is IntOffset.Zero. */
public final class i_2 {
    public static final long b = 0L;
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }
}
