/*
 * Item content for the saved peers lazy list. Each call gets the item scope, index, composer and
 * change bits, and unless it skips, it reads the peer at that index from deviceList. Two handlers
 * are cached through the composer's g() and x() calls: a ToggleSelectionAction for clicks and a
 * SelectionToggleHandler for the toggle. Each is rebuilt when an I() check reports a change in
 * flag, names or uuid, or when g() returns Composer.Companion.getEmpty(). Both handlers go to
 * MainScreen.SavedPeerItem.
 */
package holmium.fnsync.view;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.peers.SavedPeer;

import java.util.List;

/**
 * Draws one saved peer row by index. Its handlers are bound to that peer's uuid, the shared
 * selection and the selection-mode flag.
 */
public final class KnownPcItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final State<List<SavedPeer>> deviceList;
    public final MutableState<Boolean> selectionModeFlag;
    public final SnapshotStateMap<String, kotlin.Unit> selectedNames;

    public KnownPcItemContent(MutableState flag, State deviceList, SnapshotStateMap names) {
        super(4);
        this.deviceList = deviceList;
        this.selectedNames = names;
        this.selectionModeFlag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) position).intValue();
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // These are the same index bits as in AppItemContent: 32 when j(index) is true, else 16.
        if ((changed & 0x70) == 0) {
            changed |= composer.j(index) ? 32 : 16;
        }
        // Skip when the index is unchanged and the composer allows skipping
        if ((changed & 0x2d1) == 144 && composer.z()) {
            // This branch is reached only when the masked bits equal 144 and z() is true. For
            // example, changed 0x80 with j(index) false becomes 0x90, which matches. With j(index)
            // true it becomes 0xA0, which masks to 0x80, so the row is drawn instead.
            composer.e();
        } else {
            // The device list is read on every call, and an index past its end throws.
            SavedPeer peer = this.deviceList.getValue().get(index);
            String uuid = peer.uuid;
            MutableState<Boolean> flag = this.selectionModeFlag;
            boolean selectionMode = flag.getValue().booleanValue();
            SnapshotStateMap<String, kotlin.Unit> names = this.selectedNames;
            // Membership is tested by key only; the map's Unit values carry nothing.
            boolean contains = names.containsKey(uuid);
            composer.f(1618982084);
            // The non-short-circuit | calls I() on all three inputs on every pass, so the same
            // calls happen whatever the first result is.
            boolean clickInputsChanged = composer.I(flag) | composer.I(names) | composer.I(uuid);
            Object clickHandler = composer.g();
            Object empty = Composer.Companion.getEmpty();
            if (clickInputsChanged || clickHandler == empty) {
                // The new handler captures the current names, uuid and flag. The I(uuid) check
                // keeps a row from holding a handler bound to a previous uuid.
                clickHandler = new ToggleSelectionAction(names, uuid, flag);
                composer.x(clickHandler);
            }
            composer.D();
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
            composer.f(1618982084);
            boolean toggleInputsChanged = composer.I(names) | composer.I(uuid) | composer.I(flag);
            Object toggleHandler = composer.g();
            if (toggleInputsChanged || toggleHandler == empty) {
                // This handler is built from the same three values as the click handler but is
                // kept as a separate object. It is passed below as the Function1 argument.
                toggleHandler = new SelectionToggleHandler(names, uuid, flag);
                composer.x(toggleHandler);
            }
            composer.D();
            MainScreen.SavedPeerItem(peer, onClick, selectionMode, contains, (kotlin.jvm.functions.Function1) toggleHandler, composer, 8, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
