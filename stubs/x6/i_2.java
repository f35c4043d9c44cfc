package x6;

/** Stand-in for the obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda: create is a, invokeSuspend is j. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements v6.d_2<Object> {
    @SuppressWarnings("unchecked")
    public i_2(int arity, v6.d_2 completion) {
        super(arity, completion);
    }

    public abstract v6.d_2 a(Object value, v6.d_2<?> completion);

    public abstract Object j(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) a(value, v6.d_2.a(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
