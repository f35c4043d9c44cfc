package app.mirivo;

/**
 * An action that does nothing.
 */
public final class SafItemDismissAction extends d7.i_2 implements c7.a_2 {

    @Override
    public final Object A() {
        return s6.k_2.a;
    }

    /**
     * A single shared instance is enough, because the action holds no state.
     */
    public static final SafItemDismissAction INSTANCE = new SafItemDismissAction();

    public SafItemDismissAction() {
        super(0);
    }
}
