/*
 * Builds the app filter screen as a column: a title bar whose text follows the stored filter mode,
 * then either a loading indicator or a lazy list of apps. On each call the view model's app list
 * picks the branch: a null list gives the indicator, and a non-null list gives rows built by
 * AppListContent. The searching state controls two things: whether the search bar fills the title
 * bar's leading slot, and whether the scroll-to-top effect is registered. The node factory,
 * ComposeUiNode setters and composition locals read for the column are reused by the loading box.
 */
package holmium.fnsync.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.settings.PreferenceKeys;
import app.viewmodel.AppFilterListViewModel;
import app.viewmodel.AppItem;

import holmium.fnsync.ngp.R;

import java.util.List;

import widgets.TitleBars;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Holds the five values taken from the enclosing screen and runs as a two-argument function of the
 * composer and a changed-bits integer.
 */
public final class AppFilterScreen extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<f0.h_2, Integer, kotlin.Unit> searchBar;
    /**
     * getAppList() is called afresh at each use within one invoke, not cached in a local, to pick
     * the branch, gate the actions and size the list.
     */
    public final AppFilterListViewModel viewModel;
    public final kotlin.jvm.functions.Function2<f0.h_2, Integer, kotlin.Unit> actions;
    /**
     * Besides choosing the leading slot, a true value keeps the scroll-to-top effect from being
     * registered.
     */
    public final MutableState<Boolean> searching;
    /**
     * Used only to build AppFilterBackContent for the title bar.
     */
    public final AppFilterListActivity activity;

    /**
     * Both m0.a_2 arguments are cast to Function2 here, so a value of another type fails at
     * construction with ClassCastException rather than during composition.
     */
    public AppFilterScreen(m0.a_2 searchBar, AppFilterListViewModel viewModel,
                           m0.a_2 actions, MutableState searching, AppFilterListActivity activity) {
        super(2);
        this.searchBar = (kotlin.jvm.functions.Function2) searchBar;
        this.viewModel = viewModel;
        this.actions = (kotlin.jvm.functions.Function2) actions;
        this.searching = searching;
        this.activity = activity;
    }

    /**
     * Returns Unit in both paths; all output goes through calls on the composer argument, which
     * must be an f0.h_2.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // The body runs unless changedArg & 11 equals 2 and composer.z() returns true, in which
        // case only composer.e() is called. For example, changedArg 3 gives 3 & 11 = 3, so the
        // body runs; changedArg 2 gives 2, so composer.z() decides.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.z()) {
            // Kept as the base for both the loading box modifier and the list modifier further
            // down; fillModifier serves only the outer column.
            q0.f_2.a_2 modifierCompanion = q0.f_2.a_2.l;
            q0.f_2 fillModifier = t.l1_2.e();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.f(-483455358);
            // The column stacks children from the top and centers them horizontally; this policy
            // is applied to the node through setPolicy below.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer);
            composer.f(-1323940314);
            // These locals stay in scope because the loading branch reads density, layout
            // direction and view configuration from them again for its own node.
            f0.z2_2 densityLocal = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 density = (c2.d_2) composer.m(densityLocal);
            CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(layoutDirectionLocal);
            CompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(viewConfigurationLocal);
            ComposeUiNode.Companion.getClass();
            // nodeFactory and the setters fetched below are shared with the loading box, which
            // builds its node in the same sequence.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            m0.a_2 columnContent = i1.r_2.a(fillModifier);
            // invalidApplier() is expected to throw; the throw null after it keeps the branch from
            // ever falling through.
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            // nodeFactory is handed to composer.r only when composer.q() returns true; otherwise
            // composer.s() runs instead.
            if (composer.q()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            composer.F();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, density and layout direction are each paired with their
            // ComposeUiNode setter in this order, and view configuration is paired inside d.a_2.j
            // in the next call.
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, columnPolicy, setPolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            columnContent.invoke(d.a_2.j(composer, viewConfiguration, setViewConfiguration, composer), composer, 0);
            composer.f(2058660585);
            composer.f(338609444);
            // Only MODE_BLACKLIST gives the black-list title; any other value returned, including
            // an unexpected one, falls through to the white-list title.
            int filterMode = PreferenceKeys.getFilterMode();
            int titleRes;
            if (filterMode == PreferenceKeys.MODE_BLACKLIST) {
                titleRes = R.string.mode_black;
            } else {
                titleRes = R.string.mode_white;
            }
            String resolvedTitle = androidx.datastore.preferences.protobuf.i1_2.H0(titleRes, composer);
            // The search bar shows only while searching is true. The actions show only
            // once the app list is non-null.
            kotlin.jvm.functions.Function2 leading = this.searching.getValue().booleanValue() ? this.searchBar : null;
            kotlin.jvm.functions.Function2 trailing = this.viewModel.getAppList() != null ? this.actions : null;
            // The back content is wrapped by m0.b_2.b under key 691166300 and built anew on every
            // call from this.activity.
            TitleBars.TitleBar(null, resolvedTitle, m0.b_2.b(composer, 691166300, new AppFilterBackContent(this.activity)), trailing, leading, composer, 384, 1);
            // Show a progress indicator until the app list is loaded
            if (this.viewModel.getAppList() == null) {
                composer.f(939655760);
                // The box reuses the column's nodeFactory and setters but reads density, layout
                // direction and view configuration again from the same locals.
                q0.f_2 boxModifier = c2.c_2.m(t.l1_2.f(modifierCompanion));
                composer.f(733328855);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.g_2.c(Alignment.Companion.getTopStart(), false, composer);
                composer.f(-1323940314);
                c2.d_2 boxDensity = (c2.d_2) composer.m(densityLocal);
                androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(layoutDirectionLocal);
                androidx.compose.ui.platform.ViewConfiguration boxViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(viewConfigurationLocal);
                m0.a_2 boxContent = i1.r_2.a(boxModifier);
                if (!(composer.G() instanceof f0.d_2)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.y();
                if (composer.q()) {
                    composer.r(nodeFactory);
                } else {
                    composer.s();
                }
                composer.F();
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxPolicy, setPolicy);
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxDensity, setDensity);
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxLayoutDirection, setLayoutDirection);
                androidx.datastore.preferences.protobuf.i1_2.D0(composer, boxViewConfiguration, setViewConfiguration);
                // Here all four values, view configuration included, go through D0, and boxContent
                // then receives a new f0.m2 wrapping the composer.
                composer.i();
                boxContent.invoke(new f0.m2(composer), composer, 0);
                composer.f(2058660585);
                composer.f(2138581445);
                Alignment center = Alignment.Companion.getCenter();
                // Centered by Alignment.Companion.getCenter() inside a box whose own policy aligns
                // to TopStart.
                d0.o1_2.a(new t.f_2(center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                composer.D();
                composer.D();
                composer.E();
                composer.D();
                composer.D();
            } else {
                // Reached only with a non-null app list, so AppListContent and AppItemContent can
                // read it.
                composer.f(939656187);
                // The same listState goes both to the lazy list and to the scroll effect's key
                // check below.
                LazyListState listState = a1.b_2.x(composer);
                q0.f_2 listModifier = c2.c_2.m(t.l1_2.f(modifierCompanion));
                AppFilterListViewModel vm = this.viewModel;
                // AppListContent reads vm's list itself, asserts it is non-null, and passes its
                // size, an AppItemKeyProvider and AppItemContent rows to the list scope.
                u.e_2.a(listModifier, listState, null, false, null, null, null, false, new AppListContent(vm), composer, 0, 252);
                // The effect is skipped while searching and when the list is null or empty; for
                // example, a list of 3 apps with searching false registers it, and an empty list
                // does not.
                if (!this.searching.getValue().booleanValue()) {
                    List<AppItem> appList = vm.getAppList();
                    if ((appList != null ? appList.size() : 0) > 0) {
                        composer.f(1157296644);
                        boolean stateChanged = composer.I(listState);
                        Object listEffect = composer.g();
                        // ScrollAppListToTopJob is rebuilt only for a new listState, so the
                        // same object goes to v0_2.c until then.
                        if (stateChanged || listEffect == Composer.Companion.getEmpty()) {
                            listEffect = new ScrollAppListToTopJob(listState, null);
                            composer.x(listEffect);
                        }
                        composer.D();
                        f0.v0_2.c(null, (kotlin.jvm.functions.Function2) listEffect, composer);
                    }
                }
            }
            composer.D();
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        } else {
            composer.e();
        }
        return kotlin.Unit.INSTANCE;
    }
}
