/*
 * Handles the file manager switch. The unboxed Boolean is handed to k2.Z on PreferenceKeys.scope
 * inside a FileManagerSwitchJob, and it is also written to flagState. Each instance is bound to
 * its own flagState, so there is no shared INSTANCE.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileManagerSwitchHandler extends Lambda implements Function1 {
    public final MutableState<Boolean> flagState;

    public FileManagerSwitchHandler(MutableState<Boolean> flagState) {
        super(1);
        this.flagState = flagState;
    }

    /**
     * flagState is set right after the job is handed off, whatever the job does later.
     */
    @Override
    public final Object invoke(Object checkedArg) {
        boolean checked = ((Boolean) checkedArg).booleanValue();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new FileManagerSwitchJob(checked, null), 3);
        this.flagState.setValue(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }
}
