/*
 * Zero-argument callback that opens PrivacyPolicyActivity from the SettingActivity it captured.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenPrivacyPolicyAction extends Lambda implements Function0 {
   public final SettingActivity activity;

   public OpenPrivacyPolicyAction(SettingActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Context context = this.activity;
      // Because an Activity is the Context here, the intent needs no new-task flag.
      context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
      return Unit.INSTANCE;
   }
}
