package r;

/** Stand-in for androidx.compose.foundation.gestures.Orientation. */
public enum d0_2 {
    Vertical(androidx.compose.foundation.gestures.Orientation.Vertical),
    Horizontal(androidx.compose.foundation.gestures.Orientation.Horizontal);

    public final androidx.compose.foundation.gestures.Orientation real;

    d0_2(androidx.compose.foundation.gestures.Orientation real) {
        this.real = real;
    }
}
