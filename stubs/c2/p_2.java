package c2;

/** Stand-in for androidx.compose.ui.unit.Velocity (boxed): a is the packed value, b is Velocity.Zero. */
public final class p_2 {
    public static final long b = 0L;
    public final long a;

    public p_2(long packed) {
        this.a = packed;
    }
}
