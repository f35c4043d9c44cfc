package holmium.fnsync.view;

public final class ClearSelectionAction extends d7.i_2 implements c7.a_2 {
    public final o0.w_2<String, s6.k_2> selectionMap;
    public final f0.k1_2<Boolean> expandedState;
    public final f0.k1_2<Boolean> enabledState;

    @Override
    public final Object A() {
        // All three steps run on every call, even when the map is already empty.
        KnownPcsMenuButton.setFlag(this.expandedState, false);
        this.enabledState.setValue(Boolean.FALSE);
        this.selectionMap.clear();
        return s6.k_2.a;
    }

    public ClearSelectionAction(o0.w_2<String, s6.k_2> selectionMap, f0.k1_2<Boolean> expandedState, f0.k1_2<Boolean> enabledState) {
        super(0);
        this.selectionMap = selectionMap;
        this.expandedState = expandedState;
        this.enabledState = enabledState;
    }
}
