/*
 * Menu content for one saved peer, drawn with the composer and change bits. Unless the skip check
 * holds, it emits two items through d0.m_2.b. One is ActionLambdas.RENAME_MENU_ITEM with an
 * EnableAndDismissAction over renameVisible and menuExpanded. The other is
 * ActionLambdas.EVICT_ITEM with one over evictVisible and menuExpanded.
 */
package holmium.fnsync.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.mirivo.ActionLambdas;
import app.peers.SavedPeer;

/**
 * Items of a known PC's menu: rename and evict each open their dialog and close the menu.
 */
public final class PeerMenuContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final MutableState<Boolean> renameVisible;
    public final MutableState<Boolean> menuExpanded;
    public final MutableState<Boolean> evictVisible;
    public final Context context;
    public final SavedPeer savedPeer;

    public PeerMenuContent(MutableState<Boolean> renameVisible, MutableState<Boolean> menuExpanded, MutableState<Boolean> evictVisible,
            Context context, SavedPeer savedPeer) {
        super(3);
        this.renameVisible = renameVisible;
        this.menuExpanded = menuExpanded;
        this.evictVisible = evictVisible;
        this.context = context;
        this.savedPeer = savedPeer;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // Example: changedArg 16 masks to 16 under 81, so the items are skipped when z() is true.
        // A value of 17 masks to 17, so the items are always drawn.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            // New EnableAndDismissAction objects are made on every pass, since they are not cached
            // the way KnownPcsMenuButton caches its actions.
            d0.m_2.b(ActionLambdas.RENAME_MENU_ITEM, new EnableAndDismissAction(renameVisible, menuExpanded), null, null, null,
                    false, null, null, null, composer, 6, 508);
            d0.m_2.b(ActionLambdas.EVICT_ITEM, new EnableAndDismissAction(evictVisible, menuExpanded), null, null, null, false,
                    null, null, null, composer, 6, 508);
        }
        return kotlin.Unit.INSTANCE;
    }
}
