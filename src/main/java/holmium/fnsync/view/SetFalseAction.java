package holmium.fnsync.view;

/**
 * Invokes the callback with false. SetTrueAction passes true instead.
 */
public final class SetFalseAction extends d7.i_2 implements c7.a_2 {
    public final c7.l_2<Boolean, s6.k_2> callback;

    public SetFalseAction(c7.l_2<? super Boolean, s6.k_2> callback) {
        super(0);
        this.callback = (c7.l_2<Boolean, s6.k_2>) callback;
    }

    @Override
    public final Object A() {
        this.callback.V(Boolean.FALSE);
        return s6.k_2.a;
    }
}
