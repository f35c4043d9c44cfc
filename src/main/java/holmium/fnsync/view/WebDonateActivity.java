/*
 * Activity whose onCreate sets a composed body: ContentLambda, wrapped by m0.b_2.c with a fixed
 * key, places a DonateContent for this activity inside ThemeKt.AppTheme, called with two false
 * flags.
 */
package holmium.fnsync.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import theme.ThemeKt;

// Web donation activity implemented in Jetpack Compose.
public final class WebDonateActivity extends ComponentActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContent gets null as its parent composition, and a new ContentLambda is created on
        // each onCreate, so a recreated activity builds its own.
        ComponentActivityKt.setContent(this, null, m0.b_2.c(
                742655079, new ContentLambda(), true));
    }

    final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            f0.h_2 composer = (f0.h_2) composerArg;
            Number changedFlags = (Number) changedArg;
            // The themed content is emitted unless the 0xB-masked flags equal exactly 2 and
            // composer.z() holds, in which case only composer.e() runs.
            if ((changedFlags.intValue() & 0xB) == 2 && composer.z())
                composer.e();
            else ThemeKt.AppTheme(false, false, m0.b_2
                    .b(composer, 1258915886,
                            new DonateContent(WebDonateActivity.this)),
                    composer, 384, 3);
            return kotlin.Unit.INSTANCE;
        }

        ContentLambda() {
            super(2);
        }
    }
}
