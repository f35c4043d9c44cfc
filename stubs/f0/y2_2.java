package f0;

/** Stand-in for androidx.compose.runtime.State. */
public interface y2_2<T> extends androidx.compose.runtime.State<T> {
}
