package holmium.fnsync.view;

/**
 * Does nothing when invoked. It holds no state, so the single INSTANCE can be shared.
 */
public final class NoOpAction extends d7.i_2 implements c7.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object A() {
        return s6.k_2.a;
    }
}
