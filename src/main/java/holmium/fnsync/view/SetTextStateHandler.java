package holmium.fnsync.view;

import c7.Function1;
import d7.Intrinsics;
import d7.Lambda;
import s6.Unit;

/**
 * Text-change callback. Every new string, empty ones included, is written straight into textState.
 */
public final class SetTextStateHandler extends Lambda implements
    Function1 {
   public final f0.k1_2<String> textState;

   public SetTextStateHandler(f0.k1_2<String> textState) {
      super(1);
      this.textState = textState;
   }

   @Override
   public final Object invoke(Object arg) {
      String it = (String) arg;
      Intrinsics.e(it, "it");
      this.textState.setValue(it);
      return Unit.INSTANCE;
   }
}
