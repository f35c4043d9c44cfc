/*
 * Handles one item's checkbox in a multi-select list, using selectedNames as a set of item names
 * with Unit values.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class SelectionToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String name;
    public final MutableState<Boolean> selectedFlag;
    public final SnapshotStateMap<String, kotlin.Unit> selectedNames;

    public SelectionToggleHandler(SnapshotStateMap<String, kotlin.Unit> names, String itemName, MutableState<Boolean> flag) {
        super(1);
        this.selectedNames = names;
        this.name = itemName;
        this.selectedFlag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = ((Boolean) value).booleanValue();
        String itemName = this.name;
        SnapshotStateMap<String, kotlin.Unit> names = this.selectedNames;
        // Checking adds the name, and a repeated add leaves the map as it was; this path never
        // sets selectedFlag to true.
        if (checked) {
            names.put(itemName, kotlin.Unit.INSTANCE);
        } else {
            names.remove(itemName);
            // Unchecking clears selectedFlag once the map is empty: with {a}, unchecking a empties
            // it and sets false, while unchecking b leaves {a} and the flag untouched.
            if (names.isEmpty()) {
                Boolean bool = Boolean.FALSE;
                this.selectedFlag.setValue(bool);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
