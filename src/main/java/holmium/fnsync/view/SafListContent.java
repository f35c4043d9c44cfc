/*
 * Draws the screen titled by R.string.saf_list as a Compose content lambda. A column, top-arranged
 * and centered horizontally, holds a title bar and then one of two bodies. If model.items is
 * empty, the body is a box with a single element centered in it; otherwise it is a list built from
 * the model. The activity is shared by SafListBackButton, SafRequestButtonContent and the
 * empty-case OpenSafRequestAction, while SafListItemsContent receives only the model.
 */
package holmium.fnsync.view;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Arity-2 Lambda holding the view model and the activity; neither is read until invoke runs.
 */
public final class SafListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final app.viewmodel.SafListViewModel model;
    public final SafListActivity activity;

    public SafListContent(app.viewmodel.SafListViewModel model, SafListActivity safListActivity) {
        super(2);
        this.model = model;
        this.activity = safListActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // Same skip rule as the other content lambdas: when the flags & 11 equal 2 and
        // composer.z() is true, only composer.e() runs. For example, flags 2 or 6 may skip, while
        // flags 0 or 3 always draw.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            q0.f_2.a_2 modifier = q0.f_2.a_2.l;
            q0.f_2 columnModifier = t.l1_2.e();
            Alignment.Horizontal start = Alignment.Companion.getCenterHorizontally();
            composer.f(-483455358);
            // Arrangement top stacks the title bar first, then the branch body, both centered
            // horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), start, composer);
            composer.f(-1323940314);
            f0.z2_2 localDensity = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 density = (c2.d_2) composer.m(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            m0.a_2 content = i1.r_2.a(columnModifier);
            // Any composer.G() that is not an f0.d_2 ends the pass here, since
            // ComposablesKt.invalidApplier() throws.
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.q()) {
                composer.r(constructor);
            } else {
                composer.s();
            }
            composer.F();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            content.invoke(d.a_2.j(composer, viewConfiguration, setViewConfiguration, composer), composer, 0);
            composer.f(2058660585);
            composer.f(-2127688444);
            SafListActivity activity = this.activity;
            // Both the navigation slot (SafListBackButton) and the action slot
            // (SafRequestButtonContent) get the same activity, so back handling and the request
            // action run against one screen.
            widgets.TitleBars.TitleBar(null, androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.saf_list, composer),
                    m0.b_2.b(composer, -684672964, new SafListBackButton(activity)), m0.b_2.b(composer, -820700261, new SafRequestButtonContent(activity)), null, composer,
                    3456, 17);
            app.viewmodel.SafListViewModel model = this.model;
            // Decided each time invoke runs: an empty items collection picks the box branch, and
            // one or more items pick the list branch.
            boolean noItems = model.items.isEmpty();
            Object empty = Composer.Companion.getEmpty();
            if (noItems) {
                composer.f(-1318638235);
                q0.f_2 boxModifier = c2.c_2.m(t.l1_2.f(modifier));
                composer.f(733328855);
                // The box measures with a top-start policy, but its single child is placed by the
                // t.f_2 built from Center below, so the element sits in the middle.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.g_2.c(Alignment.Companion.getTopStart(), false, composer);
                composer.f(-1323940314);
                c2.d_2 boxDensity = (c2.d_2) composer.m(localDensity);
                androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(localLayoutDirection);
                androidx.compose.ui.platform.ViewConfiguration boxViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(localViewConfiguration);
                m0.a_2 boxContent = i1.r_2.a(boxModifier);
                if (!(composer.G() instanceof f0.d_2)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.q()) {
                    composer.r(constructor);
                } else {
                    composer.s();
                }
                composer.F();
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxPolicy, setMeasurePolicy);
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxDensity, setDensity);
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxLayoutDirection, setLayoutDirection);
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxViewConfiguration, setViewConfiguration);
                composer.i();
                boxContent.invoke(new f0.m2<>(composer), composer, 0);
                composer.f(2058660585);
                composer.f(-554132699);
                Alignment center = Alignment.Companion.getCenter();
                t.f_2 alignModifier = new t.f_2(center);
                composer.f(1157296644);
                // OpenSafRequestAction is rebuilt when composer.I reports a new activity or
                // composer.g() returns the empty marker; otherwise the stored action is reused.
                boolean changed = composer.I(activity);
                Object onClick = composer.g();
                if (changed || onClick == empty) {
                    onClick = new OpenSafRequestAction(activity);
                    composer.x(onClick);
                }
                composer.D();
                // The content argument is app.mirivo.SafRequestActions.lambdaAddLocationButton,
                // and the stored OpenSafRequestAction is its click action.
                d0.v_2.b((kotlin.jvm.functions.Function0) onClick, alignModifier, false, null, null, null, null, null, null, app.mirivo.SafRequestActions.lambdaAddLocationButton, composer, 805306368, 508);
                composer.D();
                composer.D();
                composer.E();
                composer.D();
                composer.D();
            } else {
                composer.f(-1318637017);
                q0.f_2 listModifier = c2.c_2.m(t.l1_2.f(modifier));
                composer.f(1157296644);
                // Keyed only on the model, so a different model object gets a new
                // SafListItemsContent. With the same model, the stored builder is kept, and it
                // reads items through the model it holds.
                boolean changed = composer.I(model);
                Object listContent = composer.g();
                if (changed || listContent == empty) {
                    listContent = new SafListItemsContent(model);
                    composer.x(listContent);
                }
                composer.D();
                // The item builder is passed as the Function1 argument to u.e_2.a, with the same
                // modifier shape as the empty-case box.
                u.e_2.a(listModifier, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) listContent, composer, 0, 254);
            }
            // These closing calls run after either branch, so they follow both the box path and
            // the list path.
            composer.D();
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        return kotlin.Unit.INSTANCE;
    }
}
