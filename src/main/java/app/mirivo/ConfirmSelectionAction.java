/*
 * Gathers the live Client for every uuid keyed in names, looking each up in AlivePcs, and passes
 * the list to activity.onPcsSelected when invoked.
 */
package app.mirivo;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;

import app.settings.AlivePcs;
import app.settings.Client;

/**
 * Floating button of the PC selection screen: hands the checked PCs that are connected to
 * onPcsSelected.
 */
public final class ConfirmSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SnapshotStateMap<String, kotlin.Unit> names;
    public final BaseSelectionActivity activity;

    public ConfirmSelectionAction(SnapshotStateMap names, BaseSelectionActivity activity) {
        super(0);
        this.names = names;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ArrayList<Client> pcs = new ArrayList<>();
        // Only the keys are read; every value is Unit, so names serves as a set of checked uuids.
        for (String uuid : names.keySet()) {
            Client pc = AlivePcs.INSTANCE.get(uuid);
            // For example, three checked uuids where one has no live PC give a list of two.
            if (pc != null) pcs.add(pc);
        }
        activity.onPcsSelected(pcs);
        return kotlin.Unit.INSTANCE;
    }
}
