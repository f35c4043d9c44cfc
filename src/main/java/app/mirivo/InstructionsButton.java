/*
 * A three-argument lambda with a RowScope receiver that, unless skipped, makes three calls in
 * order. First d0.r0_2.a gets the help-outline drawable and R.string.instructions, then i1_2.h is
 * called, then d3_2.b gets the same string looked up again. INSTRUCTIONS_BUTTON wraps its
 * INSTANCE.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import t.l1_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class InstructionsButton extends Lambda implements Function3 {
    public static final InstructionsButton INSTANCE = new InstructionsButton();

    public InstructionsButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        RowScope buttonScope = (RowScope) receiver;
        f0.h_2 composer = (f0.h_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Unlike the text buttons, the name reported for a null receiver here is $this$Button.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            Painter icon = n1.b_2.a(R.drawable.baseline_help_outline_24, composer);
            String label = i1_2.H0(R.string.instructions, composer);
            q0.f_2.a_2 modifier = q0.f_2.a_2.l;
            // The third argument is l1_2.h(modifier, d0.o_2.e) and the last flag is 8, bit 3
            // alone; SettingsIconRow passes null in that place and uses 12, bits 2 and 3.
            d0.r0_2.a(icon, label, l1_2.h(modifier, d0.o_2.e), 0L, composer, 8, 8);
            i1_2.h(l1_2.h(modifier, d0.o_2.f), composer, 0);
            d3_2.b(i1_2.H0(R.string.instructions, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
