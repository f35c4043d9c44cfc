/*
 * Shows the privacy policy. onCreate sets the content to a wrapper composable that renders
 * PrivacyPolicyScreen for this activity inside AppTheme. The wrapper skips its body through h.e()
 * when the changed flags and h.z() allow it.
 */
package holmium.fnsync.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import f0.h_2;
import kotlin.Unit;
import theme.ThemeKt;

public final class PrivacyPolicyActivity extends ComponentActivity {

    /**
     * This is a non-static inner class, so it can pass PrivacyPolicyActivity.this to the screen
     * without a field of its own.
     */
    private final class PrivacyPolicyContent extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            h_2 h = (h_2) composerArg;
            // Masking the changed flags with 11 and comparing with 2 picks between running the
            // body and skipping it.
            if ((((Number) changedArg).intValue() & 11) != 2 || !h.z()) {
                ThemeKt.AppTheme(false, false, m0.b_2.b(h, 1360805902, new PrivacyPolicyScreen(PrivacyPolicyActivity.this)), h, 384,
                        3);
            } else {
                h.e();
            }

            return Unit.INSTANCE;
        }

        PrivacyPolicyContent() {
            super(2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, m0.b_2.c(-2124975289, new PrivacyPolicyContent(), true));
    }
}
