/*
 * No-argument action that passes a new PrivacyPolicyEnableJob to k2.q0, starts MainActivity from
 * context, then finishes the held PrivacyPolicyActivity.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestartToMainAction extends Lambda implements Function0 {
    public final PrivacyPolicyActivity activity;
    public final Context context;

    public RestartToMainAction(Context context, PrivacyPolicyActivity activity) {
        super(0);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.k2.q0(new PrivacyPolicyEnableJob(null));
        Context context = this.context;
        context.startActivity(new Intent(context, (Class<?>) MainActivity.class));
        // finish comes after startActivity, so MainActivity is launched before this screen closes.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
