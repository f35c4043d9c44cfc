package m7;

/** Stand-in for the obfuscated name of kotlinx.coroutines.CoroutineScope. */
public interface c0_2 extends kotlinx.coroutines.CoroutineScope {
}
