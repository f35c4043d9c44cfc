package kotlinx.coroutines.flow;

/** Stand-in for the obfuscated name of kotlinx.coroutines.flow.Flow. */
public interface f_2<T> extends Flow<T> {
}
