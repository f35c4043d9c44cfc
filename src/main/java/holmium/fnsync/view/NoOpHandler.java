package holmium.fnsync.view;

/**
 * Does nothing when invoked. It holds no state, so the single INSTANCE can be shared.
 */
public final class NoOpHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
