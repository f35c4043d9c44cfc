/*
 * Builds one saved peer as a padded, clickable row: the control made by d0.y_2.a first, then a
 * column with the peer's name, its uuid and its formatted time. Unlike the app filter entry it
 * owns no state: the caller supplies checked and learns of changes only through onCheckedChange,
 * which a row click calls with the inverse of checked and the control calls with its own value.
 * Both handlers are kept between calls and rebuilt only when what they capture changes, and a
 * SavedPeerRecompose stored on the scope reruns the whole item with the same arguments.
 */
package app.mirivo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.datastore.preferences.protobuf.i1_2;

import app.peers.SavedPeer;
import app.settings.PreferenceKeys;

import d0.d3_2;

import f0.z1_2;


import t.e1_2;

import kotlin.jvm.functions.Function0;

public final class SavedPeerItemKt {

    /**
     * onCheckedChange is not checked for null here; both handlers test it themselves and do
     * nothing when it is null.
     */
    public static final void SavedPeerItem(final SavedPeer savedPeer, final boolean checked, final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange, f0.h_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedPeer, "savedPeer");
        f0.i_2 restartGroup = composer.v(549604246);

        // Remembered click handler, rebuilt only when its keys change.
        Boolean checkedKey = checked;
        restartGroup.f(511388516);
        boolean callbackChanged = restartGroup.I(onCheckedChange);
        boolean keysChanged = restartGroup.I(checkedKey) | callbackChanged;
        Object toggle = restartGroup.d0();
        Object emptySlot = Composer.Companion.getEmpty();
        // The toggle must be rebuilt when checked changes because CheckedToggle captures it: one
        // built with checked true reports false, and if reused after checked became false it would
        // report false again instead of true. A stored value equal to
        // Composer.Companion.getEmpty() also forces a build, which covers the first run.
        if (keysChanged || toggle == emptySlot) {
            toggle = new CheckedToggle(checked, onCheckedChange);
            restartGroup.L0(toggle);
        }
        restartGroup.T(false);
        q0.f_2 clickable = q.u_2.d(q0.f_2.a_2.l, (kotlin.jvm.functions.Function0) toggle, 7);

        float padding = 8;
        // Built as in AppFilterItem: 8 for all four sides, chained onto clickable so the click
        // handler stays part of the row modifier.
        q0.f_2 padded = i1_2.r0(clickable, padding, padding, padding, padding);

        Alignment.Vertical vertical = Alignment.Companion.getTop();

        restartGroup.f(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = e1_2.a(Arrangement.INSTANCE.getStart(), vertical, restartGroup);
        restartGroup.f(-1323940314);

        // Read before the row node is set up, then applied after the measure policy in the order
        // density, layout direction, view configuration.
        c2.d_2 density = (c2.d_2) restartGroup.m(w0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) restartGroup.m(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup.m(CompositionLocalsKt.getLocalViewConfiguration());

        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        m0.a_2 rowContent = i1.r_2.a(padded);

        // A non-f0.d_2 applier makes invalidApplier throw, so the throw null is never reached.
        if (!(restartGroup.a_5 instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartGroup.y();
        if (restartGroup.L) {
            restartGroup.r(nodeFactory);
        } else {
            restartGroup.s();
        }

        restartGroup.x = false;
        i1_2.D0(restartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        i1_2.D0(restartGroup, density, ComposeUiNode.Companion.getSetDensity());
        i1_2.D0(restartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        androidx.activity.e_2.h(0, rowContent, c2.c_2.h(restartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restartGroup), restartGroup, 2058660585, 1488295858);

        // Remembered switch handler, rebuilt only when the callback changes.
        restartGroup.f(1157296644);
        boolean handlerChanged = restartGroup.I(onCheckedChange);
        Object checkedChange = restartGroup.d0();
        // Keyed on the callback alone, because CheckedChange captures nothing else and forwards
        // the control's own value, so a change of checked needs no rebuild; emptySlot from the
        // first check is reused here.
        if (handlerChanged || checkedChange == emptySlot) {
            checkedChange = new CheckedChange(onCheckedChange);
            restartGroup.L0(checkedChange);
        }
        restartGroup.T(false);
        // Java applies >> before &, so the flags are (changed >> 3) & 14; e.g. changed 48 gives 48
        // >> 3 = 6, and 6 & 14 = 6.
        d0.y_2.a(checked, (kotlin.jvm.functions.Function1) checkedChange, null, false, null, null, restartGroup, changed >> 3 & 14, 60);

        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        t.r0_2 columnModifier = new t.r0_2(true);
        restartGroup.f(-483455358);

        androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartGroup);

        restartGroup.f(-1323940314);
        c2.d_2 columnDensity = (c2.d_2) restartGroup.m(w0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) restartGroup.m(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) restartGroup.m(CompositionLocalsKt.getLocalViewConfiguration());

        m0.a_2 columnContent = i1.r_2.a(columnModifier);

        if (!(restartGroup.a_5 instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartGroup.y();
        if (restartGroup.L) {
            restartGroup.r(nodeFactory);
        } else {
            restartGroup.s();
        }

        restartGroup.x = false;

        androidx.activity.e_2.h(0, columnContent, c2.c_2.i(restartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), restartGroup, columnDensity, ComposeUiNode.Companion.getSetDensity(), restartGroup, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection(), restartGroup, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restartGroup), restartGroup, 2058660585, 334673788);

        d3_2.b(savedPeer.name, q0.f_2.a_2.l, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 48, 0, 131068);

        q0.f_2 idPadding = i1_2.r0(q0.f_2.a_2.l, 0, 4, 0, 0);

        // The uuid text gets i1_2.r0 with 4 in its second position and zeros elsewhere, then
        // i1_2.q with 0.5f, and the time text below repeats this exact chain and its 14 sp size.
        q0.f_2 idModifier = i1_2.q(idPadding, 0.5f);

        long idFontSize = TextUnitKt.getSp(14);

        d3_2.b(savedPeer.uuid, idModifier, 0L, idFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 3120, 0, 131060);

        q0.f_2 timePadding = i1_2.r0(q0.f_2.a_2.l, 0, 4, 0, 0);

        q0.f_2 timeModifier = i1_2.q(timePadding, 0.5f);

        long timeFontSize = TextUnitKt.getSp(14);
        // timeFormat is shared through PreferenceKeys; a null result from format makes the next
        // check throw before the time text is passed on.
        String formattedTime = PreferenceKeys.timeFormat.format(savedPeer.time);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedTime, "format(savedPeer.time)");
        d3_2.b(formattedTime, timeModifier, 0L, timeFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 3120, 0, 131060);

        d.a_2.l(restartGroup, false, false, true, false);
        d.a_2.l(restartGroup, false, false, false, true);

        restartGroup.T(false);
        restartGroup.T(false);

        // No SavedPeerRecompose is stored when W() returns null.
        z1_2 scope = restartGroup.W();
        if (scope != null) {
            scope.d = new SavedPeerRecompose(savedPeer, checked, onCheckedChange, changed);
        }
    }

    // Row click: reports the inverted checked state.
    private static final class CheckedToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * Captured when the toggle is built, which is why the remembered toggle is keyed on
         * checked.
         */
        private final boolean checked;
        private final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange;

        public CheckedToggle(boolean checked, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange) {
            super(0);
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
        }

        @Override
        public final Object invoke() {
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1 = onCheckedChange;
            if (function1 != null) {
                // Reports the opposite of the captured value; e.g. checked true calls
                // onCheckedChange(false), and a null callback makes the click do nothing.
                function1.invoke(!checked);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Forwards the control's new value unchanged to onCheckedChange, or does nothing when the
     * callback is null.
     */
    private static final class CheckedChange extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange;

        public CheckedChange(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange) {
            super(1);
            this.onCheckedChange = onCheckedChange;
        }

        @Override
        public final Object invoke(Object value) {
            // A non-Boolean value throws ClassCastException and null throws NullPointerException
            // while unboxing.
            boolean checked = ((Boolean) value).booleanValue();
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1 = this.onCheckedChange;
            if (function1 != null) {
                function1.invoke(checked);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    private static final class SavedPeerRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final SavedPeer savedPeer;
        /**
         * Holds the checked argument under the name selected and passes it back in that same
         * position.
         */
        private final boolean selected;
        private final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange;
        private final int changed;

        public SavedPeerRecompose(SavedPeer savedPeer, boolean selected, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange, int changed) {
            super(2);
            this.savedPeer = savedPeer;
            this.selected = selected;
            this.onCheckedChange = onCheckedChange;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            f0.h_2 composer = (f0.h_2) composerArg;
            ((Number) changedArg).intValue();
            // changed | 1 sets the lowest bit before updateChangedFlags; e.g. 48 becomes 49.
            SavedPeerItemKt.SavedPeerItem(savedPeer, selected, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
