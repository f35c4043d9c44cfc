/*
 * Click action that flips a Boolean state and updates a shared selection map. Turning on puts the
 * key with Unit; turning off clears the whole map rather than removing only this key.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ToggleSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SnapshotStateMap<String, kotlin.Unit> selections;
    public final String key;
    public final MutableState<Boolean> checked;

    public ToggleSelectionAction(SnapshotStateMap<String, kotlin.Unit> selections, String key, MutableState<Boolean> checked) {
        super(0);
        this.selections = selections;
        this.key = key;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> checked = this.checked;
        boolean isChecked = !checked.getValue().booleanValue();
        checked.setValue(Boolean.valueOf(isChecked));
        SnapshotStateMap<String, kotlin.Unit> selections = this.selections;
        // Example: checked false becomes true and key "a" is put. A second call sets false and
        // removes every key, including ones other actions put.
        if (isChecked) {
            selections.put(this.key, kotlin.Unit.INSTANCE);
        } else {
            selections.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
