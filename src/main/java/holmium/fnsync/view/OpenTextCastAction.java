package holmium.fnsync.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click action: hides the visible flag first, then opens text cast with the keys in the selection's
 * n.
 */
public final class OpenTextCastAction extends Lambda implements Function0 {
   public final Context context;
   public final o0.w_2<String, kotlin.Unit> selection;
   public final MutableState<Boolean> visibleState;

   public OpenTextCastAction(Context context, o0.w_2<String, kotlin.Unit> selection,
                             MutableState<Boolean> visibleState) {
      super(0);
      this.context = context;
      this.selection = selection;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      KnownPcsMenuButton.setFlag(this.visibleState, false);
      o0.q_2 keys = this.selection.n;
      TextCastActivity.TextCastActions.launch(this.context, keys);
      return Unit.INSTANCE;
   }
}
