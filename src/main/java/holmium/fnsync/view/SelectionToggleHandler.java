package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

/**
 * Adds the name to the selection when the value is true and removes it otherwise.
 */
public final class SelectionToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String name;
    public final MutableState<Boolean> selectedFlag;
    public final o0.w_2<String, kotlin.Unit> selectedNames;

    public SelectionToggleHandler(o0.w_2<String, kotlin.Unit> names, String itemName, MutableState<Boolean> flag) {
        super(1);
        this.selectedNames = names;
        this.name = itemName;
        this.selectedFlag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = ((Boolean) value).booleanValue();
        String itemName = this.name;
        o0.w_2<String, kotlin.Unit> names = this.selectedNames;
        if (checked) {
            names.put(itemName, kotlin.Unit.INSTANCE);
        } else {
            names.remove(itemName);
            // Only removing the last name clears selectedFlag. Adding a name never sets it back to
            // true.
            if (names.isEmpty()) {
                Boolean bool = Boolean.FALSE;
                this.selectedFlag.setValue(bool);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
