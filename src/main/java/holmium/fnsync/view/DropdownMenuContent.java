package holmium.fnsync.view;

import android.content.Context;

import f0.h_2$a_2$a;

import java.util.List;

import app.peers.SavedPeer;
import app.mirivo.ActionLambdas;

/**
 * Items in order: send text, lock screen, the d0.f0_2.a call, select all, then exit selection.
 */
public final class DropdownMenuContent extends d7.i_2 implements c7.q_2 {
    public final f0.k1_2<Boolean> expandedState;
    public final o0.w_2<String, s6.k_2> selectionMap;
    public final f0.y2_2<List<SavedPeer>> appsState;
    public final f0.k1_2<Boolean> enabledState;
    public final Context context;

    public DropdownMenuContent(f0.k1_2<Boolean> expandedState, o0.w_2<String, s6.k_2> selectionMap, f0.y2_2<? extends List<SavedPeer>> appsState, f0.k1_2<Boolean> enabledState, Context context) {
        super(3);
        this.expandedState = expandedState;
        this.selectionMap = selectionMap;
        this.appsState = (f0.y2_2<List<SavedPeer>>) (f0.y2_2) appsState;
        this.enabledState = enabledState;
        this.context = context;
    }

    @Override
    public final Object O(Object o, Object p, Object q) {
        t.m_2 scope = (t.m_2) o;
        f0.h_2 $composer_ = (f0.h_2) p;
        Number $changed = (Number) q;
        d7.h_2.e(scope, "$this$DropdownMenu");
        if (($changed.intValue() & 0x51) != 0x10 || !$composer_.z()) {
            m0.a_2 label = ActionLambdas.SEND_TEXT_ACTION;
            o0.w_2<String, s6.k_2> map = this.selectionMap;
            f0.k1_2<Boolean> mutableState = this.expandedState;
            // OpenTextCastAction is built on every pass. The other three actions are stored and
            // reused.
            OpenTextCastAction sendTextAction = new OpenTextCastAction(this.context, map, mutableState);
            d0.m_2.b(
                    label, sendTextAction, null, null, null,
                    false, null, null, null,
                    $composer_, 6, 0x1FC);

            label = ActionLambdas.LOCK_SCREEN_ACTION;
            $composer_.f(511388516);
            boolean changed = $composer_.I(mutableState) | $composer_.I(map);
            Object lockItem = $composer_.g();
            h_2$a_2$a empty = f0.h_2.a_2.a;
            if (changed || lockItem == empty) {
                lockItem = new LockSelectedPcsAction(map, mutableState);
                $composer_.x(lockItem);
            }
            $composer_.D();

            d0.m_2.b(label,
                    (c7.a_2)
                            lockItem,
                    null, null, null,
                    false,
                    null, null, null,
                    $composer_,
                    6, 0x1FC);
            
            d0.f0_2.a(null, 0.0f, 0L, $composer_, 0, 7);

            m0.a_2 selAll = ActionLambdas.SELECT_ALL_ITEM;
            $composer_.f(1618982084);
            boolean selectChanged = $composer_.I(mutableState);
            f0.y2_2<List<SavedPeer>> items = this.appsState;
            selectChanged = selectChanged | $composer_.I(items) | $composer_.I(map);
            Object selectItem = $composer_.g();
            if (selectChanged || selectItem == empty) {
                // AppSelectionSync also gets the menu state, so choosing select all closes the
                // menu.
                selectItem = new AppSelectionSync(mutableState, items, map);
                $composer_.x(selectItem);
            }
            $composer_.D();

            d0.m_2.b(
                    selAll,
                    (c7.a_2) selectItem,
                    null, null, null,
                    false,
                    null, null, null,
                    $composer_,
                    6, 0x1FC);
            
            selAll = ActionLambdas.EXIT_SELECTION_ITEM;
            $composer_.f(1618982084);
            boolean exitChanged = $composer_.I(mutableState);
            f0.k1_2<Boolean> enableState = this.enabledState;
            exitChanged = exitChanged | $composer_.I(enableState) | $composer_.I(map);
            Object exitItem = $composer_.g();
            
            if (exitChanged || exitItem == empty) {
                // Exit selection additionally needs enabledState, which ClearSelectionAction sets
                // to false along with clearing the map.
                exitItem =  
                new ClearSelectionAction(
                        map, 
                        mutableState, 
                        enableState);
                $composer_.x(
                        exitItem);
            }
            $composer_.D();
            d0.m_2.b(
                    selAll,
                    (c7.a_2) (
                    exitItem), 
                    null, null, null,
                    false,
                    null, null, null,
                    $composer_,
                    6, 0x1FC);
        } else {
            $composer_.e();
        }
        return s6.k_2.a;
    }
}
