/*
 * Starts an ACTION_VIEW intent for a fixed web address from the settings activity. If no app can
 * handle it, startActivity throws ActivityNotFoundException, which is not caught here.
 */
package holmium.fnsync.view;

import android.content.Intent;
import android.net.Uri;

public final class OpenShopLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public OpenShopLinkAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://s.click.ele.me/Dt12XLu")));
        return kotlin.Unit.INSTANCE;
    }
}
