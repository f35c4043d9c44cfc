package app.mirivo;

/**
 * An action that does nothing.
 */
public final class SafItemDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A single shared instance is enough, because the action holds no state.
     */
    public static final SafItemDismissAction INSTANCE = new SafItemDismissAction();

    public SafItemDismissAction() {
        super(0);
    }
}
