/*
 * Links the tap-action choice in the settings to the store. Each String choice becomes a
 * TapActionUpdateJob, which k2.Z receives with PreferenceKeys.scope. The activity is passed along
 * so that the job can send a command to the service.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TapActionHandler extends Lambda implements Function1 {
    public final SettingActivity activity;

    public TapActionHandler(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    /**
     * Only String values are passed, together with the activity, to
     * TapActionUpdateJob. Anything else, including null, does nothing.
     */
    @Override
    public final Object invoke(Object input) {
        if (input instanceof String) {
            // The value is passed on as the same Object; TapActionUpdateJob casts it back to
            // String and checks it.
            androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new TapActionUpdateJob(input, this.activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
