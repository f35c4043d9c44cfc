/*
 * Layout callback for MainActivity that, on each call, first records a size in sizeState while the
 * stored value still equals zero under c2.f_2.a, then asks for ForegroundService to start unless
 * ForegroundService.running is true. Because the size step comes first, a throw from the service
 * start leaves the size already stored.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.service.ForegroundService;
import kotlin.Unit;

public final class LayoutServiceStarter extends Lambda implements Function1 {
   public final c2.d_2 density;
   public final MainActivity activity;
   public final MutableState<c2.f_2> sizeState;

   public LayoutServiceStarter(c2.d_2 density, MainActivity activity,
                               MutableState<c2.f_2> sizeState) {
      super(1);
      this.density = density;
      this.activity = activity;
      this.sizeState = sizeState;
   }

   @Override
   public final Object invoke(Object arg) {
      i1.n_2 coordinates = (i1.n_2) arg;
      // A null argument throws here, before any state is touched.
      Intrinsics.checkNotNullParameter(coordinates, "coordinates");
      MutableState<c2.f_2> valueState = this.sizeState;
      float value = valueState.getValue().l;
      // Store the measured size once, while it is still zero
      if (c2.f_2.a(value, 0)) {
         int sizePx = c2.k_2.b(coordinates.a());
         float dp = this.density.D0(sizePx);
         valueState.setValue(new c2.f_2(dp));
      }

      boolean wasRunning = ForegroundService.running;
      Context context = this.activity;
      Intrinsics.checkNotNullParameter(context, "context");
      // Only the static running flag guards the start, so while it stays false every call sends a
      // fresh start intent.
      if (!ForegroundService.running) {
         Intent intent = new Intent(context, ForegroundService.class);
         Object lock = o2.a_2.a;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            o2.a_2.d_2.b(context, intent);
         } else {
            context.startService(intent);
         }
      }

      return Unit.INSTANCE;
   }
}
