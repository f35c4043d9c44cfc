package t;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical. */
public interface d_2$i extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
