/*
 * Two-argument composable body that builds a click handler tied to the captured SafListActivity
 * and passes it, with SafRequestActions.lambdaAddLocationIcon, to d0.q0_2.a.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.Composer;

import app.mirivo.SafRequestActions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Composable body for the request button. Same shape as the finish button, but with
 * OpenSafRequestAction and requestButtonContent.
 */
public final class SafRequestButtonContent extends Lambda implements Function2 {
   public final SafListActivity activity;

   public SafRequestButtonContent(SafListActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      f0.h_2 composer = (f0.h_2) composerArg;
      // The body runs unless both checks pass: changedArg & 11 must equal 2 and composer.z() must
      // be true. Example: 2 & 11 is 2, so that value defers to z(); 3 & 11 is 3, so the body runs.
      if ((((Number) changedArg).intValue() & 11) != 2 || !composer.z()) {
         composer.f(1157296644);
         SafListActivity activity = this.activity;
         boolean changed = composer.I(activity);
         Object onClick = composer.g();
         // Remembered click handler, recreated only when the activity changes
         if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new OpenSafRequestAction(activity);
            composer.x(onClick);
         }

         composer.D();
         d0.q0_2.a((kotlin.jvm.functions.Function0) onClick, null, false, null, null, SafRequestActions.lambdaAddLocationIcon, composer, 196608, 30);
      } else {
         composer.e();
      }
      return Unit.INSTANCE;
   }
}
