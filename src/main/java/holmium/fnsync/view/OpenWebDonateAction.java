/*
 * No-argument action that, on each call, starts WebDonateActivity from the held SettingActivity
 * with an explicit intent and no extras.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;

public final class OpenWebDonateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public OpenWebDonateAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        // A null activity fails here with NullPointerException before the intent is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WebDonateActivity.class);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
