/*
 * Zero-argument callback that finishes the WebDonateActivity it captured and returns Unit; each
 * call invokes finish again on that same activity.
 */
package holmium.fnsync.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishDonateAction extends Lambda implements Function0 {
   public final WebDonateActivity activity;

   public FinishDonateAction(WebDonateActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
