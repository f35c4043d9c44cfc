/*
 * Compose host for a list screen. The Content lambda hands a remembered FinishActivityAction for
 * this activity to a.f_2.a. It remembers one SafListViewModel across passes and renders
 * SafListContent with that model and the activity inside AppTheme.
 */
package holmium.fnsync.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import f0.h_2;
import kotlin.Unit;
import theme.ThemeKt;
import app.viewmodel.SafListViewModel;

public final class SafListActivity extends ComponentActivity {

    private final class Content extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            h_2 h = (h_2) composerArg;
            if ((((Number) changedArg).intValue() & 11) != 2 || !h.z()) {
                h.f(1157296644);
                SafListActivity safListActivity = SafListActivity.this;
                boolean invalid = h.I(safListActivity);
                Object closeAction = h.g();
                Object empty = Composer.Companion.getEmpty();
                // The close action is rebuilt only when h.I reports that the activity key changed
                // or nothing was stored yet, so later passes reuse one instance.
                if (invalid || closeAction == empty) {
                    closeAction = new FinishActivityAction(safListActivity);
                    h.x(closeAction);
                }

                h.D();
                a.f_2.a(false, (kotlin.jvm.functions.Function0) closeAction, h, 0, 1);
                h.f(-492369756);
                Object viewModel = h.g();
                // The view model has no key: it is created on the first pass only, and every later
                // pass gets the same instance back from h.g().
                if (viewModel == empty) {
                    viewModel = new SafListViewModel();
                    h.x(viewModel);
                }

                h.D();
                // The same view model and activity go to SafListContent on every pass, so the
                // state it holds survives recomposition.
                ThemeKt.AppTheme(false, false, m0.b_2.b(h, 373073422, new SafListContent((SafListViewModel) viewModel,
                        safListActivity)), h, 384, 3);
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
        ComponentActivityKt.setContent(this, null, m0.b_2.c(1057498823, new Content(), true));
    }
}
