/*
 * No-argument action that opens SettingActivity with an explicit Intent started from the held
 * Context.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction extends Lambda implements Function0 {
    public final Context context;

    public OpenSettingsAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // The context is used as given, and no flags are added to the intent.
        context.startActivity(new Intent(context, (Class<?>) SettingActivity.class));
        return Unit.INSTANCE;
    }
}
