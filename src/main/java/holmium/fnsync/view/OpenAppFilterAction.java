/*
 * No-argument action that starts AppFilterListActivity from the held SettingActivity with an
 * explicit Intent. The settings activity is not finished, so going back returns to it.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppFilterAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    public OpenAppFilterAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        SettingActivity settingActivity = this.activity;
        // The activity itself serves as the Context for the Intent.
        settingActivity.startActivity(new Intent((Context) settingActivity, (Class<?>) AppFilterListActivity.class));
        return Unit.INSTANCE;
    }
}
