package t;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical. */
public interface d_2$e extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, d_2$h, d_2$i {
}
