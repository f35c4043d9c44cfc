/*
 * Click handler that clears a shared visibility flag through KnownPcsMenuButton.setFlag and then
 * passes the string keys of a selection map, with the captured context, to
 * TextCastActivity.TextCastActions.launch.
 */
package holmium.fnsync.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click action: hides the visible flag first, then opens text cast with the selection's keys.
 */
public final class OpenTextCastAction extends Lambda implements Function0 {
   public final Context context;
   public final SnapshotStateMap<String, kotlin.Unit> selection;
   public final MutableState<Boolean> visibleState;

   public OpenTextCastAction(Context context, SnapshotStateMap<String, kotlin.Unit> selection,
                             MutableState<Boolean> visibleState) {
      super(0);
      this.context = context;
      this.selection = selection;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      KnownPcsMenuButton.setFlag(this.visibleState, false);
      // The map's values are all Unit, so only its keys carry data; an empty selection still
      // reaches launch with an empty set.
      java.util.Set<String> keys = this.selection.getKeys();
      TextCastActivity.TextCastActions.launch(this.context, keys);
      return Unit.INSTANCE;
   }
}
