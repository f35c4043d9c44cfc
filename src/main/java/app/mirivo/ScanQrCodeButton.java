/*
 * A three-argument lambda with a RowScope receiver that, unless skipped, builds one layout node.
 * Inside it, the lambda calls d0.r0_2.a with the qr-scanner drawable and then d3_2.b with
 * R.string.scan_qr_code at 16 sp. Node setup runs in the same order as in HelpTextWithPcCompanion:
 * measure policy, values read through composer.m, applier check, node creation, setters, then the
 * content lambda from i1.r_2.a. SCAN_QR_CODE_BUTTON wraps its INSTANCE.
 */
package app.mirivo;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class ScanQrCodeButton extends Lambda implements Function3 {
    public static final ScanQrCodeButton INSTANCE = new ScanQrCodeButton();

    public ScanQrCodeButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        RowScope buttonScope = (RowScope) receiver;
        f0.h_2 composer = (f0.h_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A null receiver fails here, reported under the name $this$TextButton.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            t.d_2.g_2 spacing = new t.d_2.g_2(6);
            // Column holding the scanner icon above its label
            composer.f(-483455358);
            q0.f_2.a_2 modifier = q0.f_2.a_2.l;
            // The policy is built from spacing, a t.d_2.g_2 made with 6, and the center-horizontal
            // alignment read at the top of this branch.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.k_2.a(spacing, verticalAlignment, composer);
            composer.f(-1323940314);
            c2.d_2 density = (c2.d_2) composer.m(w0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.m(CompositionLocalsKt.getLocalViewConfiguration());
            // Reading the Companion initializes ComposeUiNode if it has not been already, and getClass() throws
            // NullPointerException if it is null. The returned class is unused.
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            m0.a_2 content = i1.r_2.a(modifier);
            // Creation continues only when composer.G() yields an f0.d_2; otherwise invalidApplier
            // is called and the throw null after it ends invoke.
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            // composer.r receives the ComposeUiNode constructor only when composer.q() is true;
            // otherwise composer.s() runs and nodeFactory is not used.
            if (composer.q()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            composer.F();
            // Each value read above goes to its own ComposeUiNode setter, and the view
            // configuration is handed over inside d.a_2.j as part of the content call.
            i1_2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            i1_2.D0(composer, density, ComposeUiNode.Companion.getSetDensity());
            i1_2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            content.invoke(d.a_2.j(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
            composer.f(2058660585);
            composer.f(-51017735);
            // The icon and the text look up R.string.scan_qr_code separately. Here the last flag,
            // 4, sets bit 2 alone for the null third argument, while the fourth argument carries
            // the color from q().
            d0.r0_2.a(n1.b_2.a(R.drawable.baseline_qr_code_scanner_48, composer), i1_2.H0(R.string.scan_qr_code, composer), null, ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 8, 4);
            // 131062 is 131070 minus 8, clearing bit 3, and 3072 sets bits 10 and 11. Both differ
            // from the plain text calls because the fourth argument is 16 sp, so edit them
            // together.
            d3_2.b(i1_2.H0(R.string.scan_qr_code, composer), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            // These four composer.D calls equal in number the four keyed composer.f calls made
            // earlier, with composer.E after the second of them.
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
