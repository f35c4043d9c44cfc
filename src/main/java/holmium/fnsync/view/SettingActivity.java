/*
 * In onCreate the activity sets a Content lambda as its Compose content, and Content wraps a
 * SettingContent built on this activity inside AppTheme.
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

/**
 * The settings screen: hosts SettingContent (top bar with its back button over the settings list).
 */
public final class SettingActivity extends ComponentActivity {

    /**
     * Content is an inner class, so every instance holds the enclosing activity, and that activity
     * is what SettingContent receives.
     */
    private final class Content extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            h_2 h = (h_2) composerArg;
            // Traced with numbers: changedArg 3 gives 3 & 11 = 3, so the content is always built.
            // changedArg 2 gives 2 & 11 = 2, so the build is skipped, and h.e() is called instead,
            // only when h.z() also returns true.
            if ((((Number) changedArg).intValue() & 11) != 2 || !h.z()) {
                ThemeKt.AppTheme(false, false, m0.b_2.b(h, 1360805903, new SettingContent(SettingActivity.this)), h, 384, 3);
            } else {
                h.e();
            }
            return Unit.INSTANCE;
        }

        Content() {
            super(2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, m0.b_2.c(-2124975290, new Content(), true));
    }
}
