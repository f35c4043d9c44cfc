/*
 * A click action bound to one SettingActivity. Each call builds an explicit Intent for
 * SafListActivity, with that activity as context, and passes it to startActivity again.
 */
package holmium.fnsync.view;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the list of granted SAF folders (SafListActivity) from the settings.
 */
public final class OpenSafListAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    public OpenSafListAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.startActivity(new Intent(this.activity, SafListActivity.class));
        return Unit.INSTANCE;
    }
}
