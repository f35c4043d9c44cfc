package holmium.fnsync.view;

import c7.Function0;
import d7.Lambda;
import s6.Unit;

/**
 * Click action that closes the donate screen by finishing its activity.
 */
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
