package v6;

/** Stand-in for the obfuscated name of kotlin.coroutines.Continuation; real continuations come in through a(). */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
    /** The given continuation as a d_2 (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> Continuation<T> a(kotlin.coroutines.Continuation<T> real) {
        if (real == null || real instanceof Continuation) {
            return (Continuation<T>) real;
        }
        return new Continuation<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
