/*
 * Click action for the known PCs menu. It writes false to visibleState through
 * KnownPcsMenuButton.setFlag, then walks the keys of the selection map. Each key is looked up in
 * AlivePcs, and "lock_screen" is sent to every Client found. The selection is read but not
 * cleared, so the same PCs stay selected afterwards.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;

import app.settings.AlivePcs;
import app.settings.Client;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click action: closes the menu first, then sends the lock command once per name in
 * selection.getKeys().
 */
public final class LockSelectedPcsAction extends Lambda implements Function0 {
   public final SnapshotStateMap<String, kotlin.Unit> selection;
   public final MutableState<Boolean> visibleState;

   public LockSelectedPcsAction(SnapshotStateMap<String, kotlin.Unit> selection, MutableState<Boolean> visibleState) {
      super(0);
      this.selection = selection;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      KnownPcsMenuButton.setFlag(this.visibleState, false);
      // The keys are read at click time, and nothing in the loop changes the selection.
      Iterator iterator = this.selection.getKeys().iterator();

      // Send the lock command to every selected peer that is known
      while (iterator.hasNext()) {
         String name = (String) iterator.next();
         Client responder = AlivePcs.INSTANCE.get(name);
         // Names with no PeerRegistry entry are skipped without error, so an empty or stale
         // selection sends nothing.
         if (responder != null) {
            Client.sendMessage(responder, "lock_screen", null, 6);
         }
      }

      return Unit.INSTANCE;
   }
}
