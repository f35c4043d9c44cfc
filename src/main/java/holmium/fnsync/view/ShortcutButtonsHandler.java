/*
 * Receives the buttons chosen in the settings and hands them, unchecked, to a new
 * ShortcutButtonsUpdateJob together with the activity. k2.Z receives that job along with
 * PreferenceKeys.scope. All checking of the value happens in the job.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the shortcut buttons chosen in the settings and rebuilds the service's notification (ShortcutButtonsUpdateJob).
 */
public final class ShortcutButtonsHandler extends Lambda implements Function1 {
    public final SettingActivity activity;

    public ShortcutButtonsHandler(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object buttonsArg) {
        // The activity goes along with the job so that, after the write, it can send the
        // update_notification command.
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new ShortcutButtonsUpdateJob(buttonsArg, this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
