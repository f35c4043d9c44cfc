package x6;

/** Stand-in for the half-renamed kotlin.coroutines.jvm.internal.SuspendLambda: create takes a v6.Continuation. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements v6.Continuation<Object> {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, v6.Continuation completion) {
        super(arity, completion);
    }

    public abstract v6.Continuation<kotlin.Unit> create(Object value, v6.Continuation<?> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, v6.d_2.a(completion));
    }
}
