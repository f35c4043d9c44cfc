/*
 * Shows the app filter screen and saves the chosen packages whenever the activity pauses. Content
 * builds the screen from two boolean states, searching and menuOpen, which reach the search bar,
 * the screen and the top bar Actions. onCreate and onPause share filterList with the view model.
 */
package holmium.fnsync.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.mirivo.ActionLambdas;
import app.mirivo.AppFilterComposables;
import app.settings.PreferenceKeys;
import app.settings.SetAppFilterListAction;
import app.viewmodel.AppFilterListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import f0.h_2;
import kotlin.Unit;
import theme.ThemeKt;

import java.util.HashSet;
import java.util.Set;

/**
 * The app filter list: hosts AppFilterScreen over the installed apps; each row's switch puts its package in the
 * allow/block list, which is stored (SetAppFilterListAction) when the screen pauses.
 */
public final class AppFilterListActivity extends ComponentActivity {
    private Set<String> filterList;
    private AppFilterListViewModel viewModel;

    /** The top bar's actions: search, and the menu with the include-system-apps option. */
    private final class Actions extends Lambda implements Function2 {
        private final MutableState<Boolean> searching;
        private final MutableState<Boolean> menuOpen;

        Actions(MutableState<Boolean> searching, MutableState<Boolean> menuOpen) {
            super(2);
            this.searching = searching;
            this.menuOpen = menuOpen;
        }

        /**
         * Each icon gets its own EnableFlagAction: the search icon over searching, the more icon
         * over menuOpen. The menu reads menuOpen's value and gets a DisableFlagAction over it, so
         * the icons and the menu share state with Content.
         */
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            h_2 h = (h_2) composerArg;
            d0.q0_2.a(new EnableFlagAction(searching), null, false, null, null, AppFilterComposables.SearchIconLambda$composables_fnRelease, h, 196608, 30);
            d0.q0_2.a(new EnableFlagAction(menuOpen), null, false, null, null, ActionLambdas.MORE_ACTIONS_ITEM, h, 196608, 30);
            d0.m_2.a(menuOpen.getValue(), new DisableFlagAction(menuOpen), null, 0L, null,
                    m0.b_2.b(h, -1012134820, new AppFilterMenuContent(menuOpen, viewModel)), h, 196608, 28);
            return Unit.INSTANCE;
        }
    }

    private final class Content extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            h_2 h = (h_2) composerArg;
            // Only the bits worth 1, 2 and 8 count here. For example, 2 or 6 give 2 and take h.e()
            // when h.z() holds, while 0 or 3 build the screen.
            if ((((Number) changedArg).intValue() & 11) != 2 || !h.z()) {
                // Each call reads h.g() on its own, so searching and menuOpen are two distinct
                // states, both false when first made.
                MutableState<Boolean> searching = remembered(h);
                MutableState<Boolean> menuOpen = remembered(h);
                ThemeKt.AppTheme(false, false, m0.b_2.b(h, 1445109630, new AppFilterScreen(m0.b_2.b(h, 1445109631, new AppFilterSearchBar(searching, viewModel)),
                        viewModel, m0.b_2.b(h, 1445109632, new Actions(searching, menuOpen)), searching, AppFilterListActivity.this)), h, 384, 3);
            } else {
                h.e();
            }
            return Unit.INSTANCE;
        }

        Content() {
            super(2);
        }
    }

    /**
     * Returns the value h.g() gives unless it is Composer's empty marker. In that case a new state
     * holding false is made, passed to h.x and returned. The cast assumes any value already stored
     * here is a MutableState<Boolean>.
     */
    @SuppressWarnings("unchecked")
    private static MutableState<Boolean> remembered(h_2 h) {
        Object state = h.g();
        if (state == Composer.Companion.getEmpty()) {
            state = d1.c_2.Y(Boolean.FALSE);
            h.x(state);
        }
        return (MutableState<Boolean>) state;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HashSet copies the stored list, so nothing done to filterList reaches the collection
        // that appFilterListNow returned.
        filterList = new HashSet<>(PreferenceKeys.appFilterListNow());
        viewModel = new AppFilterListViewModel(filterList);
        ComponentActivityKt.setContent(this, null, m0.b_2.c(-2124975291, new Content(), true));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // A fresh HashSet is passed, so changes made to filterList after this pause do not alter
        // the set being written.
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new SettingWriteJob(new SetAppFilterListAction(new HashSet<>(filterList), null)), 3);
    }
}
