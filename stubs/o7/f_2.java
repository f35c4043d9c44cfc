package o7;

/** Stand-in for the obfuscated name of kotlinx.coroutines.channels.Channel. */
public interface f_2<E> extends kotlinx.coroutines.channels.Channel<E> {
}
