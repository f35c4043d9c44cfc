package kotlinx.coroutines.internal;

/** Stand-in for the obfuscated name of kotlinx.coroutines.internal.ContextScope: a scope over the context of a real one. */
public final class c_2 implements kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public c_2(kotlinx.coroutines.CoroutineScope real) {
        this.context = real.getCoroutineContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
