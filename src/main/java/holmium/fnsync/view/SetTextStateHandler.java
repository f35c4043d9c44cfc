/*
 * Callback that writes each string it receives into the captured textState.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetTextStateHandler extends Lambda implements
    Function1 {
   public final MutableState<String> textState;

   public SetTextStateHandler(MutableState<String> textState) {
      super(1);
      this.textState = textState;
   }

   @Override
   public final Object invoke(Object arg) {
      String it = (String) arg;
      // A null string throws here, so textState never receives null through this handler.
      Intrinsics.checkNotNullParameter(it, "it");
      this.textState.setValue(it);
      return Unit.INSTANCE;
   }
}
