package t;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal. */
public interface d_2$h extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
