/*
 * Builds one selectable app entry: a padded, clickable row holding the control made by d0.y_2.a
 * and a column with the app's bold label above its package name. The row click (ItemToggle) and
 * the control's callback (SwitchChange) both write the same shared state on the AppItem, its
 * selectedPackages set and its selected state, so the set and the shown value move together. At
 * the end an ItemRecompose is stored on the scope from W(), and it calls AppFilterItem again with
 * the same item and flags.
 */
package app.mirivo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.datastore.preferences.protobuf.i1_2;

import app.viewmodel.AppItem;

import d0.d3_2;
import androidx.compose.material3.Typography;

import f0.z1_2;

import java.util.Set;


import t.e1_2;

import kotlin.jvm.functions.Function0;

public final class AppFilterItemKt {

    /**
     * A null appItem makes the check below throw before anything is built, and appItem.selected
     * must hold a Boolean because it is cast and read directly.
     */
    public static final void AppFilterItem(final AppItem appItem, f0.h_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appItem, "appItem");
        f0.i_2 restartGroup = composer.v(-941838887);
        // A new ItemToggle is made on every call rather than kept between calls, so each run
        // captures the current appItem.
        q0.f_2 clickable = q.u_2.e(q0.f_2.a_2.l, null, new ItemToggle(appItem), 63);

        float padding = 8;
        // padded is built from clickable, passing 8 for all four sides to i1_2.r0, so the click
        // handler stays part of the final row modifier.
        q0.f_2 padded = i1_2.r0(clickable, padding, padding, padding, padding);

        Alignment.Vertical vertical = Alignment.Companion.getTop();

        restartGroup.f(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = e1_2.a(Arrangement.INSTANCE.getStart(), vertical, restartGroup);
        restartGroup.f(-1323940314);

        // These three values are read before the node is set up, then applied after the measure
        // policy in the order density, layout direction, view configuration.
        c2.d_2 density = (c2.d_2) restartGroup.m(w0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) restartGroup.m(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup.m(CompositionLocalsKt.getLocalViewConfiguration());

        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        m0.a_2 rowContent = i1.r_2.a(padded);

        // When the applier is not an f0.d_2, invalidApplier throws, so the row is never built and
        // the throw null after it is never reached.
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
        androidx.activity.e_2.h(0, rowContent, c2.c_2.h(restartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restartGroup), restartGroup, 2058660585, -1678509067);

        // The control shows appItem.selected and hands its new value to SwitchChange, which stores
        // exactly that value, while ItemToggle instead inverts what it reads.
        d0.y_2.a((Boolean) appItem.selected.getValue(), new SwitchChange(appItem), null, false, null, null, restartGroup, 0, 60);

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

        androidx.activity.e_2.h(0, columnContent, c2.c_2.i(restartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), restartGroup, columnDensity, ComposeUiNode.Companion.getSetDensity(), restartGroup, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection(), restartGroup, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restartGroup), restartGroup, 2058660585, 808832703);

        q0.f_2 nameModifier = i1_2.r0(q0.f_2.a_2.l, 0, 0, 0, 0);

        // The label's style is the bodyLarge entry of the typography from LocalTypography, with
        // bold weight given to d3_2.b as a separate argument.
        androidx.compose.ui.text.TextStyle textStyle = ((Typography) restartGroup.m(TypographyKt.getLocalTypography())).getBodyLarge();
        d3_2.b(
                appItem.label,
                nameModifier,
                0L, 0L, null,
                FontWeight.Companion.getBold(),
                null,
                0L, null, null,
                0L, 0, false, 0, 0,
                null,
                textStyle,
                restartGroup, 196656, 0, 65500);

        q0.f_2 packageModifier = i1_2.r0(q0.f_2.a_2.l, 0, 0, 0, 0);

        d3_2.b(
                appItem.packageName,
                packageModifier,
                0L, 0L, null, null, null,
                0L, null, null,
                0L, 0, false, 0, 0,
                null, null, restartGroup, 48, 0, 131068);

        d.a_2.l(restartGroup, false, false, true, false);
        d.a_2.l(restartGroup, false, false, false, true);

        restartGroup.T(false);
        restartGroup.T(false);

        // W() may return null, and then no ItemRecompose is stored; otherwise its d field gets one
        // built from this call's appItem and changed.
        z1_2 scope = restartGroup.W();
        if (scope != null) {
            scope.d = new ItemRecompose(appItem, changed);
        }
    }

    // Flips the app's selection when the row is clicked.
    private static final class ItemToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final AppItem appItem;

        public ItemToggle(AppItem appItem) {
            super(0);
            this.appItem = appItem;
        }

        @Override
        public final Object invoke() {
            AppItem appItem = this.appItem;
            // The new value is the inverse of the stored one; e.g. selected false gives checked
            // true, so packageName is added and selected becomes true.
            boolean checked = !(Boolean) appItem.selected.getValue();
            String packageName = appItem.packageName;
            Set<String> selectedPackages = appItem.selectedPackages;
            // Adding a name already in the set or removing one that is absent leaves the set as it
            // was, so repeated clicks never duplicate an entry.
            if (checked) {
                selectedPackages.add(packageName);
            } else {
                selectedPackages.remove(packageName);
            }
            // The set is updated before the selected state, so once selected changes the set
            // already holds the matching entry.
            appItem.selected.setValue(checked);
            return kotlin.Unit.INSTANCE;
        }
    }

    // Applies the switch's new value to the app's selection.
    private static final class SwitchChange extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final AppItem appItem;

        public SwitchChange(AppItem appItem) {
            super(1);
            this.appItem = appItem;
        }

        @Override
        public final Object invoke(Object value) {
            // A non-Boolean value throws ClassCastException and null throws NullPointerException
            // on unboxing; the stored state is not read, so a value equal to the current one just
            // re-adds or re-removes packageName.
            boolean checked = ((Boolean) value).booleanValue();
            AppItem appItem = this.appItem;
            String packageName = appItem.packageName;
            Set<String> selectedPackages = appItem.selectedPackages;
            if (checked) {
                selectedPackages.add(packageName);
            } else {
                selectedPackages.remove(packageName);
            }
            appItem.selected.setValue(checked);
            return kotlin.Unit.INSTANCE;
        }
    }

    private static final class ItemRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final AppItem appItem;
        private final int changed;

        public ItemRecompose(AppItem appItem, int changed) {
            super(2);
            this.appItem = appItem;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            f0.h_2 composer = (f0.h_2) composerArg;
            ((Number) changedArg).intValue();
            // Sets the lowest bit of the stored flags before passing them through
            // updateChangedFlags; e.g. changed 0 becomes 1.
            AppFilterItemKt.AppFilterItem(this.appItem, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
