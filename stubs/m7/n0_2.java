package m7;

/** Stand-in for the obfuscated name of kotlinx.coroutines.Dispatchers: b is IO. */
public final class n0_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private n0_2() {
    }
}
