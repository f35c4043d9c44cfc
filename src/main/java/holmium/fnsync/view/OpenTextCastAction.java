package holmium.fnsync.view;

import android.content.Context;

import c7.Function0;
import d7.Lambda;
import s6.Unit;

/**
 * Click action: hides the visible flag first, then opens text cast with the keys in the selection's
 * n.
 */
public final class OpenTextCastAction extends Lambda implements Function0 {
   public final Context context;
   public final o0.w_2<String, s6.k_2> selection;
   public final f0.k1_2<Boolean> visibleState;

   public OpenTextCastAction(Context context, o0.w_2<String, s6.k_2> selection,
                             f0.k1_2<Boolean> visibleState) {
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
