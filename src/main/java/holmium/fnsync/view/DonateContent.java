/*
 * Builds the donation screen as a two-argument Compose content lambda that takes a composer and an
 * integer of changed flags. An outer box holds a column, centered both ways, with a title bar, the
 * R.drawable.wx_donate resource and a clickable element. The box also emits a dialog while a
 * remembered Boolean state is true. That one state is shared: DonateButtonAction gets it with the
 * activity, the check near the end reads it, and DonateDialogContent receives it. So whatever
 * those actions set decides whether the dialog is emitted the next time invoke runs.
 */
package holmium.fnsync.view;



import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import ui.WebDonateSingletons;
import widgets.TitleBars;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin Lambda of arity 2, matching the super(2) call; its only state is the activity, which it
 * hands to WebDonateContent for the title bar slot and to DonateButtonAction.
 */
public final class DonateContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final WebDonateActivity activity;

    public DonateContent(WebDonateActivity webDonateActivity) {
        super(2);
        this.activity = webDonateActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // Nothing is drawn when the flags masked with 11 equal 2 and composer.z() returns true;
        // then only composer.e() runs. For example, flags 2 give 2 & 11 = 2 and flags 6 give 2 as
        // well, so both may skip, while flags 3 give 3 and flags 0 give 0, so the body runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            q0.f_2.a_2 modifier = q0.f_2.a_2.l;
            q0.f_2 boxModifier = t.l1_2.e();
            composer.f(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.g_2.c(Alignment.Companion.getTopStart(), false, composer);
            composer.f(-1323940314);
            f0.z2_2 localDensity = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 density = (c2.d_2) composer.m(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            m0.a_2 content = i1.r_2.a(boxModifier);
            // The box node is built only when composer.G() is an f0.d_2; any other value makes
            // ComposablesKt.invalidApplier() throw, so the throw null after it is not reached.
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
            // The four ComposeUiNode setters run in a fixed order: measure policy, density, layout
            // direction, then view configuration. Each is fed the value read from its
            // CompositionLocal above, before the node's content is invoked.
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            content.invoke(d.a_2.j(composer, viewConfiguration, setViewConfiguration, composer), composer, 0);
            composer.f(2058660585);
            composer.f(-1149365324);
            composer.f(-492369756);
            Object remembered = composer.g();
            Object empty = Composer.Companion.getEmpty();
            // The dialog flag is created from Boolean.FALSE only when composer.g() returns
            // Composer's empty marker, and is then handed to composer.x. On any other pass the
            // returned value is cast and reused, so recomposing does not put the flag back to
            // false.
            if (remembered == empty) {
                remembered = d1.c_2.Y(Boolean.FALSE);
                composer.x(remembered);
            }
            composer.D();
            MutableState showDialog = (MutableState) remembered;
            q0.f_2 columnModifier = t.l1_2.e();
            Alignment.Horizontal start = Alignment.Companion.getCenterHorizontally();
            composer.f(-483455358);
            // Column children are placed with Arrangement center vertically and CenterHorizontally
            // across.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getCenter(), start, composer);
            composer.f(-1323940314);
            c2.d_2 columnDensity = (c2.d_2) composer.m(localDensity);
            androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration columnViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(localViewConfiguration);
            m0.a_2 columnContent = i1.r_2.a(columnModifier);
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
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, columnPolicy, setMeasurePolicy);
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, columnDensity, setDensity);
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, columnLayoutDirection, setLayoutDirection);
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, columnViewConfiguration, setViewConfiguration);
            composer.i();
            columnContent.invoke(new f0.m2<>(composer), composer, 0);
            composer.f(2058660585);
            composer.f(-38235862);
            WebDonateActivity activity = this.activity;
            TitleBars.TitleBar(null, androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.setting, composer),
                    m0.b_2.b(composer, -1031209374, new WebDonateContent(activity)), null, null, composer, 384, 25);
            q0.f_2 imageModifier = t.l1_2.f(c2.c_2.m(modifier));
            q.w1_2.a(n1.b_2.a(holmium.fnsync.ngp.R.drawable.wx_donate, composer), "", imageModifier, null, null, 0.0f, null, composer, 56,
                    120);
            composer.f(511388516);
            // The non-short-circuit | makes composer.I run for both the activity and the state
            // even when the first call returns true. A new DonateButtonAction is built when either
            // reports a change or nothing is stored yet; otherwise the stored action is reused.
            boolean changed = composer.I(activity) | composer.I(showDialog);
            Object onClick = composer.g();
            if (changed || onClick == empty) {
                onClick = new DonateButtonAction(activity, showDialog);
                composer.x(onClick);
            }
            composer.D();
            d0.v_2.b((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, WebDonateSingletons.donateButton, composer, 805306368, 510);
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            // Read after the column's nodes, so the dialog follows them and is emitted only while
            // the state holds true. Its content is DonateDialogContent with the same state, and a
            // t.f_2 built from BottomCenter alignment is joined to its modifier through a0.
            if (((Boolean) showDialog.getValue()).booleanValue()) {
                q0.f_2 dialogModifier = androidx.datastore.preferences.protobuf.i1_2.q0(modifier, 8);
                Alignment alignment = Alignment.Companion.getBottomCenter();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogModifier, "<this>");
                d0.w1_2.a(dialogModifier.a0(new t.f_2(alignment)), m0.b_2.b(composer, -1743140894, new DonateDialogContent(showDialog)), null, false, null, 0L, 0L,
                        0L, 0L, WebDonateSingletons.dialogText, composer, 805306416, 508);
            }
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        return kotlin.Unit.INSTANCE;
    }
}
