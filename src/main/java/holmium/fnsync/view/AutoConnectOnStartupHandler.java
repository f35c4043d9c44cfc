/*
 * Takes the switch's new Boolean and wraps it in a SetAutoConnectOnStartupAction. A
 * SettingWriteJob carries that action, and the job is handed to k2.Z with PreferenceKeys.scope.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the settings' auto-connect-on-start switch.
 */
public final class AutoConnectOnStartupHandler extends Lambda implements Function1 {
    public static final AutoConnectOnStartupHandler INSTANCE = new AutoConnectOnStartupHandler();

    public AutoConnectOnStartupHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object checkedArg) {
        // A null or non-Boolean argument throws here, so no job is built.
        boolean value = ((Boolean) checkedArg).booleanValue();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new SettingWriteJob(new app.settings.SetAutoConnectOnStartupAction(value, null)), 3);
        return Unit.INSTANCE;
    }
}
