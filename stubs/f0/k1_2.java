package f0;

/** Stand-in for androidx.compose.runtime.MutableState. */
public interface k1_2<T> extends y2_2<T>, androidx.compose.runtime.MutableState<T> {
}
