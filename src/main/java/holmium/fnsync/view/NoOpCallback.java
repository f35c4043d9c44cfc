package holmium.fnsync.view;

/**
 * Does nothing when invoked. It holds no state, so the single INSTANCE can be shared.
 */
public final class NoOpCallback extends d7.i_2 implements c7.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object A() {
        return s6.k_2.a;
    }
}
