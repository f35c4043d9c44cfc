package holmium.fnsync.view;

/**
 * Single shared instance whose A only returns s6.k_2.a and has no other effect.
 */
public final class TextCastActivity$DismissAction extends d7.i_2 implements c7.a_2 {
    public static final TextCastActivity$DismissAction INSTANCE;

    public TextCastActivity$DismissAction() {
        super(0);
    }

    @Override
    public final Object A() {
        return s6.k_2.a;
    }

    static {
        INSTANCE = new TextCastActivity$DismissAction();
    }
}
