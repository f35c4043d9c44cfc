package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Placement callback that starts the text cast job only while hasLaunchedState is false.
 */
public final class TextCastLaunchHandler extends Lambda implements Function1 {
   public final t0.t_2 focusRequester;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final MutableState<Boolean> hasLaunchedState;
   public final MutableState<String> textState;

   public TextCastLaunchHandler(MutableState hasLaunchedState, MutableState textState, t0.t_2 focusRequester,
                                kotlinx.coroutines.CoroutineScope scope) {
      super(1);
      this.focusRequester = focusRequester;
      this.scope = scope;
      this.hasLaunchedState = hasLaunchedState;
      this.textState = textState;
   }

   @Override
   public final Object invoke(Object arg) {
      i1.n_2 coordinates = (i1.n_2) arg;
      Intrinsics.checkNotNullParameter(coordinates, "it");
      MutableState<Boolean> launchedState = this.hasLaunchedState;
      // Runs only on the first placement
      if (!launchedState.getValue().booleanValue()) {
         this.focusRequester.b();
         TextCastLaunchJob block = new TextCastLaunchJob(this.textState, null);
         androidx.compose.ui.platform.k2.Z(this.scope, null, 0, block, 3);
         // The flag is set after the job is launched, so later placements skip both the focus
         // request and a second job. Resetting it to false would launch again.
         launchedState.setValue(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}
