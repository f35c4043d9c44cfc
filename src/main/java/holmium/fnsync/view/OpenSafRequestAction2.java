package holmium.fnsync.view;

import android.app.Activity;
import android.content.Intent;

import app.settings.SafUtils;
import c7.Function0;
import d7.Intrinsics;
import d7.Lambda;
import s6.Unit;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Click action that opens SafRequestingActivity from the given SafListActivity.
 */
public final class OpenSafRequestAction2 extends Lambda implements Function0 {
   public final SafListActivity $activity;

   public OpenSafRequestAction2(SafListActivity activity) {
      super(0);
      this.$activity = activity;
   }

   @Override
   public final Object invoke() {
      ConcurrentHashMap<String, SafUtils.SafFile> cache = SafUtils.fileCache;
      Activity activity = this.$activity;
      Intrinsics.e(activity, "activity");
      // The activity itself is the context, so no new-task flag is needed to start the screen.
      activity.startActivity(new Intent(activity, SafRequestingActivity.class));
      return Unit.INSTANCE;
   }
}
