package holmium.fnsync.view;

import android.app.Activity;
import android.content.Intent;

import app.settings.SafUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
      Intrinsics.checkNotNullParameter(activity, "activity");
      // The activity itself is the context, so no new-task flag is needed to start the screen.
      activity.startActivity(new Intent(activity, SafRequestingActivity.class));
      return Unit.INSTANCE;
   }
}
