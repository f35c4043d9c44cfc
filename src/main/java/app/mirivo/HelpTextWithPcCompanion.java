/*
 * A two-argument lambda that, unless skipped, builds one layout node with a measure policy from
 * t.k_2.a using Arrangement top and Alignment start. Inside that node it passes R.string.help_text
 * to d3_2.b, then passes R.string.pc_companion to a second d3_2.b call with a modifier from
 * i1_2.s0. ActionLambdas wraps its INSTANCE as HELP_TEXT_WITH_PC_COMPANION.
 */
package app.mirivo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.w0_2;
import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class HelpTextWithPcCompanion extends Lambda implements Function2 {
    public static final HelpTextWithPcCompanion INSTANCE = new HelpTextWithPcCompanion();

    public HelpTextWithPcCompanion() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.z()) {
            composer.e();
        } else {
            // Column with the help text followed by the companion label
            composer.f(-483455358);
            q0.f_2.a_2 modifier = q0.f_2.a_2.l;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.f(-1323940314);
            // These three values are read through composer.m before the node exists and are
            // attached to it only after composer.F().
            c2.d_2 density = (c2.d_2) composer.m(w0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.m(CompositionLocalsKt.getLocalViewConfiguration());
            // Reading the Companion initializes ComposeUiNode if needed, and getClass() throws NullPointerException
            // when it is null. The result is unused.
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            m0.a_2 content = i1.r_2.a(modifier);
            // Creation goes on only when composer.G() yields an f0.d_2; otherwise invalidApplier
            // is called and the throw null after it ends invoke.
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            // composer.r gets the ComposeUiNode constructor only when composer.q() is true;
            // otherwise composer.s() is called and nodeFactory goes unused.
            if (composer.q()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            composer.F();
            i1_2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            i1_2.D0(composer, density, ComposeUiNode.Companion.getSetDensity());
            i1_2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            // The content lambda from i1.r_2.a runs after the three D0 setters, with the view
            // configuration and its setter handed over inside d.a_2.j.
            content.invoke(d.a_2.j(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
            composer.f(2058660585);
            composer.f(-677273732);
            d3_2.b(i1_2.H0(R.string.help_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // 13 is 1 + 4 + 8, so bit 1 is the one left clear, the same position as 16, the only
            // one of the four floats that is not 0.0f.
            q0.f_2 paddedModifier = i1_2.s0(modifier, 0.0f, 16, 0.0f, 0.0f, 13);
            String label = i1_2.H0(R.string.pc_companion, composer);
            // 131068 is 131070 minus 2, which clears bit 1 for the paddedModifier given in second
            // place, and 48 is 32 + 16; change these together with that argument.
            d3_2.b(label, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            // These four composer.D calls match in number the four keyed composer.f calls above,
            // with composer.E placed after the second of them.
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
