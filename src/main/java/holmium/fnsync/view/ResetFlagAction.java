package holmium.fnsync.view;

public final class ResetFlagAction extends d7.i_2 implements c7.a_2 {

    public final f0.k1_2<Boolean> flagState;

    public ResetFlagAction(f0.k1_2<Boolean> flagState) {
        super(0);
        this.flagState = flagState;
    }

    @Override
    public final Object A() {
        // Each call sets flagState to false, even if it is already false.
        Boolean value = Boolean.FALSE;
        this.flagState.setValue(value);
        return s6.k_2.a;
    }
}
