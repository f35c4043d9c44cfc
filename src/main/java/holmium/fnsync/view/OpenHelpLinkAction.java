/*
 * Starts an ACTION_VIEW intent for a fixed URI from the settings activity; if no installed app
 * handles it, startActivity throws ActivityNotFoundException.
 */
package holmium.fnsync.view;

import android.content.Intent;
import android.net.Uri;

public final class OpenHelpLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public OpenHelpLinkAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://links.example/help"));
        this.activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
