package holmium.fnsync.view;

public final class ClearSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final o0.w_2<String, kotlin.Unit> selectionMap;
    public final f0.k1_2<Boolean> expandedState;
    public final f0.k1_2<Boolean> enabledState;

    @Override
    public final Object invoke() {
        // All three steps run on every call, even when the map is already empty.
        KnownPcsMenuButton.setFlag(this.expandedState, false);
        this.enabledState.setValue(Boolean.FALSE);
        this.selectionMap.clear();
        return kotlin.Unit.INSTANCE;
    }

    public ClearSelectionAction(o0.w_2<String, kotlin.Unit> selectionMap, f0.k1_2<Boolean> expandedState, f0.k1_2<Boolean> enabledState) {
        super(0);
        this.selectionMap = selectionMap;
        this.expandedState = expandedState;
        this.enabledState = enabledState;
    }
}
