/*
 * Exit-selection handler built by DropdownMenuContent: each call sets the menu flag through
 * KnownPcsMenuButton.setFlag, turns enabledState off and empties the selection map; a repeated
 * call performs the same writes with nothing left to clear.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ClearSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * String keys with Unit values, so the key set alone carries the selection.
     */
    public final SnapshotStateMap<String, kotlin.Unit> selectionMap;
    public final MutableState<Boolean> expandedState;
    public final MutableState<Boolean> enabledState;

    @Override
    public final Object invoke() {
        KnownPcsMenuButton.setFlag(this.expandedState, false);
        this.enabledState.setValue(Boolean.FALSE);
        this.selectionMap.clear();
        return kotlin.Unit.INSTANCE;
    }

    public ClearSelectionAction(SnapshotStateMap<String, kotlin.Unit> selectionMap, MutableState<Boolean> expandedState, MutableState<Boolean> enabledState) {
        super(0);
        this.selectionMap = selectionMap;
        this.expandedState = expandedState;
        this.enabledState = enabledState;
    }
}
