/*
 * Copies a fixed digit string to the clipboard through AppGlobals, then asks the package manager
 * for the launch intent of one fixed package. When that lookup returns null, as for a package that
 * is not installed, nothing is started, but the copy has already happened.
 */
package holmium.fnsync.view;

import android.content.Intent;

import holmium.fnsync.AppGlobals;

public final class OpenAlipayAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public OpenAlipayAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        AppGlobals.copyToClipboard("819959606");
        SettingActivity settingActivity = this.activity;
        Intent launchIntentForPackage = settingActivity.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
        if (launchIntentForPackage != null) {
            settingActivity.startActivity(launchIntentForPackage);
        }
        return kotlin.Unit.INSTANCE;
    }
}
