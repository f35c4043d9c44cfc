/*
 * Turns a mode value from the screen into a stored filter mode by passing SetAppFilterModeAction,
 * wrapped in SettingWriteJob, to PreferenceKeys.scope. It keeps no state, so the single INSTANCE
 * serves every caller.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppFilterModeHandler extends Lambda implements Function1 {
    public static final AppFilterModeHandler INSTANCE = new AppFilterModeHandler();

    public AppFilterModeHandler() {
        super(1);
    }

    /**
     * Any Number is accepted and truncated by intValue, e.g. 2.7 becomes 2, before
     * SetSyncModeCoroutine receives it.
     */
    @Override
    public final Object invoke(Object modeArg) {
        // A null or non-Number argument fails this cast before any write is started.
        int mode = ((Number) modeArg).intValue();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new SettingWriteJob(new app.settings.SetAppFilterModeAction(mode, null)), 3);
        return Unit.INSTANCE;
    }
}
