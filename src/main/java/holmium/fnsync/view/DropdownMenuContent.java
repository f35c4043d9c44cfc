/*
 * Emits the four items of a selection menu (send text, lock, select all, exit selection), each
 * labeled from ActionLambdas and passed with a click handler to d0.m_2.b, plus one d0.f0_2.a call
 * after the lock item. All handlers share the expanded state and the selection map. The send-text
 * handler is built anew on every pass; the other three go through a composer.g lookup and are
 * replaced via composer.x only when composer.I flags one of their inputs or the lookup returns
 * Composer.Companion.getEmpty().
 */
package holmium.fnsync.view;

import android.content.Context;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import app.peers.SavedPeer;
import app.mirivo.ActionLambdas;

public final class DropdownMenuContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final MutableState<Boolean> expandedState;
    /**
     * String keys with Unit values, so only the key set matters; this same map instance is handed
     * to every handler built here.
     */
    public final SnapshotStateMap<String, kotlin.Unit> selectionMap;
    public final State<List<SavedPeer>> appsState;
    public final MutableState<Boolean> enabledState;
    public final Context context;

    public DropdownMenuContent(MutableState<Boolean> expandedState, SnapshotStateMap<String, kotlin.Unit> selectionMap, State<? extends List<SavedPeer>> appsState, MutableState<Boolean> enabledState, Context context) {
        super(3);
        this.expandedState = expandedState;
        this.selectionMap = selectionMap;
        // An unchecked cast drops the wildcard; the field is only passed on, never written.
        this.appsState = (State<List<SavedPeer>>) (State) appsState;
        this.enabledState = enabledState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        f0.h_2 composer = (f0.h_2) composerArg;
        Number changedFlags = (Number) changedArg;
        // Throws NullPointerException for a null ColumnScope receiver before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // Mask 0x51 keeps bits 0, 4 and 6; items are emitted unless those bits equal exactly 0x10
        // and composer.z() holds, in which case only composer.e() runs.
        if ((changedFlags.intValue() & 0x51) != 0x10 || !composer.z()) {
            m0.a_2 label = ActionLambdas.SEND_TEXT_ACTION;
            SnapshotStateMap<String, kotlin.Unit> map = this.selectionMap;
            MutableState<Boolean> mutableState = this.expandedState;
            // Created without any composer lookup, so each pass gets a new OpenTextCastAction
            // holding the current context, map and expanded state.
            OpenTextCastAction sendTextAction = new OpenTextCastAction(this.context, map, mutableState);
            d0.m_2.b(
                    label, sendTextAction, null, null, null,
                    false, null, null, null,
                    composer, 6, 0x1FC);

            label = ActionLambdas.LOCK_SCREEN_ACTION;
            composer.f(511388516);
            // The bitwise | makes both composer.I calls run on every pass; with || the second
            // would be skipped whenever the first returned true.
            boolean changed = composer.I(mutableState) | composer.I(map);
            Object lockItem = composer.g();
            Object empty = Composer.Companion.getEmpty();
            // A new LockSelectedPcsAction is made when either key changed or nothing is stored;
            // otherwise the object from composer.g is cast to Function0 and reused.
            if (changed || lockItem == empty) {
                lockItem = new LockSelectedPcsAction(map, mutableState);
                composer.x(lockItem);
            }
            composer.D();

            d0.m_2.b(label,
                    (kotlin.jvm.functions.Function0)
                            lockItem,
                    null, null, null,
                    false,
                    null, null, null,
                    composer,
                    6, 0x1FC);
            
            d0.f0_2.a(null, 0.0f, 0L, composer, 0, 7);

            m0.a_2 selAll = ActionLambdas.SELECT_ALL_ITEM;
            composer.f(1618982084);
            boolean selectChanged = composer.I(mutableState);
            State<List<SavedPeer>> items = this.appsState;
            // Three keys: the expanded state, the apps State object and the map; a change in any
            // of them rebuilds SelectAllAction.
            selectChanged = selectChanged | composer.I(items) | composer.I(map);
            Object selectItem = composer.g();
            if (selectChanged || selectItem == empty) {
                // SelectAllAction also gets the menu state, so choosing select all closes the
                // menu.
                selectItem = new SelectAllAction(mutableState, items, map);
                composer.x(selectItem);
            }
            composer.D();

            d0.m_2.b(
                    selAll,
                    (kotlin.jvm.functions.Function0) selectItem,
                    null, null, null,
                    false,
                    null, null, null,
                    composer,
                    6, 0x1FC);
            
            selAll = ActionLambdas.EXIT_SELECTION_ITEM;
            composer.f(1618982084);
            boolean exitChanged = composer.I(mutableState);
            MutableState<Boolean> enableState = this.enabledState;
            // Keys here are the expanded state, enabledState and the map, the same three objects
            // ClearSelectionAction writes to.
            exitChanged = exitChanged | composer.I(enableState) | composer.I(map);
            Object exitItem = composer.g();
            
            if (exitChanged || exitItem == empty) {
                exitItem =  
                new ClearSelectionAction(
                        map, 
                        mutableState, 
                        enableState);
                composer.x(
                        exitItem);
            }
            composer.D();
            d0.m_2.b(
                    selAll,
                    (kotlin.jvm.functions.Function0) (
                    exitItem), 
                    null, null, null,
                    false,
                    null, null, null,
                    composer,
                    6, 0x1FC);
        } else {
            composer.e();
        }
        return kotlin.Unit.INSTANCE;
    }
}
