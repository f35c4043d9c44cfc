package u0;

/** Stand-in for androidx.compose.ui.geometry.Offset (packed): b is Offset.Zero, d(packed) the y value. */
public final class c_2 {
    public static final long b = 0L;
    public static final int e = 0;

    public static float d(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
