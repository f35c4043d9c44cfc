package holmium.fnsync.view;

import android.content.Intent;
import android.net.Uri;

public final class OpenShopLinkAction extends d7.i_2 implements c7.a_2 {
    public final SettingActivity activity;

    public OpenShopLinkAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public final Object A() {
        // If no installed app handles this VIEW intent, startActivity throws
        // ActivityNotFoundException to the caller.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://s.click.ele.me/Dt12XLu")));
        return s6.k_2.a;
    }
}
