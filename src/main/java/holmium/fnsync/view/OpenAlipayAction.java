package holmium.fnsync.view;

import android.content.Intent;

import holmium.fnsync.AppGlobals;

public final class OpenAlipayAction extends d7.i_2 implements c7.a_2 {
    public final SettingActivity activity;

    public OpenAlipayAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public final Object A() {
        AppGlobals.copyToClipboard("819959606");
        SettingActivity settingActivity = this.activity;
        // This is null when the package is not installed; then nothing is started and no error is
        // raised.
        Intent launchIntentForPackage = settingActivity.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
        if (launchIntentForPackage != null) {
            settingActivity.startActivity(launchIntentForPackage);
        }
        return s6.k_2.a;
    }
}
