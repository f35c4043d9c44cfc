package v6;

/** Stand-in for the half-renamed kotlin.coroutines.Continuation: the same type as d_2. */
public interface Continuation<T> extends d_2<T> {
}
