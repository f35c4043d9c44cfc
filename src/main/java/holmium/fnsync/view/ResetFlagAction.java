package holmium.fnsync.view;

public final class ResetFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final f0.k1_2<Boolean> flagState;

    public ResetFlagAction(f0.k1_2<Boolean> flagState) {
        super(0);
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Each call sets flagState to false, even if it is already false.
        Boolean value = Boolean.FALSE;
        this.flagState.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
