package holmium.fnsync.view;

/**
 * Single shared instance whose invoke only returns kotlin.Unit.INSTANCE and has no other effect.
 */
public final class TextCastActivity$DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TextCastActivity$DismissAction INSTANCE;

    public TextCastActivity$DismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    static {
        INSTANCE = new TextCastActivity$DismissAction();
    }
}
