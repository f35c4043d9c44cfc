package holmium.fnsync.view;

import android.content.Context;

import app.mirivo.ActionLambdas;
import app.peers.SavedPeer;

/**
 * Items of a known PC's menu: rename and evict each open their dialog and close the menu.
 */
public final class PeerMenuContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final f0.k1_2<Boolean> renameVisible;
    public final f0.k1_2<Boolean> menuExpanded;
    public final f0.k1_2<Boolean> evictVisible;
    public final Context context;
    public final SavedPeer savedPeer;

    public PeerMenuContent(f0.k1_2<Boolean> renameVisible, f0.k1_2<Boolean> menuExpanded, f0.k1_2<Boolean> evictVisible,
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
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            d0.m_2.b(ActionLambdas.RENAME_MENU_ITEM, new EnableAndDismissAction(renameVisible, menuExpanded), null, null, null,
                    false, null, null, null, composer, 6, 508);
            d0.m_2.b(ActionLambdas.EVICT_ITEM, new EnableAndDismissAction(evictVisible, menuExpanded), null, null, null, false,
                    null, null, null, composer, 6, 508);
        }
        return kotlin.Unit.INSTANCE;
    }
}
