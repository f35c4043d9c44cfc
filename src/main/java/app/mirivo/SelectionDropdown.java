/*
 * Action slot of the title bar: an icon button with SafItemIcons.lambdaMoreIcon plus a menu whose
 * body is DropdownMenuBody. One boolean state, expanded, links them: SetFlagAction from the button
 * sets it true, ClearFlagOnDismiss and the select-all action set it false, and its value is passed
 * to the menu.
 */
package app.mirivo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.List;

import app.peers.SavedPeer;

public final class SelectionDropdown extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public SelectionDropdown(ArrayList pcs, SnapshotStateMap names) {
        super(2);
        this.pcs = pcs;
        this.names = names;
    }

    public final List<SavedPeer> pcs;

    public final SnapshotStateMap<String, kotlin.Unit> names;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {

            // expanded is created from Boolean.FALSE only when the slot is empty, so its value
            // survives later passes.
            Object cached = composer.g();

            if (cached == Composer.Companion.getEmpty()) {
                cached = d1.c_2.Y(Boolean.FALSE);
                composer.x(cached);
            }
            MutableState expanded = (MutableState) cached;
            composer.f(1157296644);
            boolean changed = composer.I(expanded);
            Object cachedOpen = composer.g();
            Object empty = Composer.Companion.getEmpty();
            // Both callbacks are rebuilt only when expanded compares changed or none is stored, so
            // they keep pointing at the current state object.
            if (changed || cachedOpen == empty) {
                cachedOpen = new SetFlagAction(expanded);
                composer.x(cachedOpen);
            }
            composer.D();

            d0.q0_2.a((kotlin.jvm.functions.Function0) cachedOpen, null, false, null, null, SafItemIcons.lambdaMoreIcon, composer, 196608, 30);
            // Read after the button is emitted; d0.m_2.a is called on every pass and gets this
            // value even when it is false.
            boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
            composer.f(1157296644);
            boolean changedAgain = composer.I(expanded);
            Object cachedDismiss = composer.g();
            if (changedAgain || cachedDismiss == empty) {
                cachedDismiss = new ClearFlagOnDismiss(expanded);
                composer.x(cachedDismiss);
            }
            composer.D();

            List<SavedPeer> pcs = this.pcs;

            d0.m_2.a(isExpanded, (kotlin.jvm.functions.Function0) cachedDismiss, null, 0L, null, m0.b_2.b(composer, 1464203202, new DropdownMenuBody(expanded, names, pcs)), composer, 196608, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
