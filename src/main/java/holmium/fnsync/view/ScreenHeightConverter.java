/*
 * Function whose result depends only on the captured Configuration's screenHeightDp, fed as a
 * float through density.c0.
 */
package holmium.fnsync.view;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenHeightConverter extends Lambda implements Function1 {
   public final c2.d_2 density;
   public final Configuration configuration;

   public ScreenHeightConverter(c2.d_2 density, Configuration configuration) {
      super(1);
      this.density = density;
      this.configuration = configuration;
   }

   @Override
   public final Object invoke(Object arg) {
      ((Number) arg).intValue();
      float heightDp = (float) this.configuration.screenHeightDp;
      return this.density.c0(heightDp);
   }
}
