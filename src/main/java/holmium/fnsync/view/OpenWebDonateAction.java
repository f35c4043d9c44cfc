package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;

public final class OpenWebDonateAction extends d7.i_2 implements c7.a_2 {
    public final SettingActivity activity;

    public OpenWebDonateAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object A() {
        Context context = this.activity;
        d7.h_2.e(context, "context");
        // Each call starts a new WebDonateActivity from the settings activity, with no extras.
        Intent intent = new Intent(context, WebDonateActivity.class);
        context.startActivity(intent);
        return s6.k_2.a;
    }
}
