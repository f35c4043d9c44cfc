package holmium.fnsync.view;

public final class ToggleSelectionAction extends d7.i_2 implements c7.a_2 {
    public final o0.w_2<String, s6.k_2> selections;
    public final String key;
    public final f0.k1_2<Boolean> checked;

    public ToggleSelectionAction(o0.w_2<String, s6.k_2> selections, String key, f0.k1_2<Boolean> checked) {
        super(0);
        this.selections = selections;
        this.key = key;
        this.checked = checked;
    }

    @Override
    public final Object A() {
        f0.k1_2<Boolean> checked = this.checked;
        // The new state is the inverse of the current one, and it is written before the map
        // changes.
        boolean isChecked = !checked.getValue().booleanValue();
        checked.setValue(Boolean.valueOf(isChecked));
        o0.w_2<String, s6.k_2> selections = this.selections;
        if (isChecked) {
            selections.put(this.key, s6.k_2.a);
        } else {
            // Unchecking clears every selection, not just this key. For example, with {a, b}
            // selected, unchecking c empties the map. Checking an existing key only rewrites the
            // same value.
            selections.clear();
        }
        return s6.k_2.a;
    }
}
