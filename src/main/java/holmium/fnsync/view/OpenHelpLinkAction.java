package holmium.fnsync.view;

import android.content.Intent;
import android.net.Uri;

public final class OpenHelpLinkAction extends d7.i_2 implements c7.a_2 {
    public final SettingActivity activity;

    public OpenHelpLinkAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object A() {
        // Hands the help URI to any app that handles VIEW. startActivity throws
        // ActivityNotFoundException when no app can open it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://links.example/help"));
        this.activity.startActivity(intent);
        return s6.k_2.a;
    }
}
