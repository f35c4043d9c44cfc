/*
 * Composes the search row of the app filter screen: a back button followed by a text field, with
 * the field's text kept in a state object made on the first pass and read back afterwards. The
 * button gets SearchClearAction over searching and the view model. Each edit goes to
 * TextChangeHandler over the text state and the view model. SearchFieldFocusJob receives the same
 * requester that the field's modifier holds. In the emit branch every f call has a matching D
 * call, and the y call its matching E.
 */
package holmium.fnsync.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.mirivo.AppFilterComposables;
import app.viewmodel.AppFilterListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Row with a back button and a search field. Both take the same viewModel: the button through
 * SearchClearAction, the field through TextChangeHandler.
 */
public final class AppFilterSearchBar extends Lambda implements Function2 {
    /**
     * Shared with the top bar actions in AppFilterListActivity. In this row it goes only to
     * SearchClearAction, and nothing here reads its value.
     */
    public final MutableState<Boolean> searching;
    public final AppFilterListViewModel viewModel;

    public AppFilterSearchBar(MutableState searching, AppFilterListViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
        this.searching = searching;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // Only the flag bits worth 1, 2 and 8 count here. For example, 2 and 6 both give 2 and
        // take the e() path when z() also holds, while 3 gives 3 and emits the row.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            // This branch calls no f or y, so it needs none of the closing D and E calls.
            composer.e();
        } else {
            // Row layout emitted inline: node creation, then a button followed by the text field
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // The first of the four f calls still open when the closing D calls run. The other
            // three come right after the node's setters.
            composer.f(693286680);
            q0.f_2.a_2 rowModifier = q0.f_2.a_2.l;
            // Built from a start arrangement and top alignment. This is the measure policy that
            // the first setter below applies to the node.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.e1_2.a(Arrangement.INSTANCE.getStart(), verticalAlignment, composer);
            composer.f(-1323940314);
            // These three values are read before the node step and go to the density, layout
            // direction and view configuration setters below.
            c2.d_2 density = (c2.d_2) composer.m(androidx.compose.ui.platform.w0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Wraps rowModifier and is invoked after the setters, with the composer and 0.
            m0.a_2 materializer = i1.r_2.a(rowModifier);
            // The row is emitted only when composer.G() is an f0.d_2. Otherwise b0() runs and the
            // branch ends in a throw.
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            // q() picks between building a node with nodeFactory and calling s(). Both paths then
            // reach the same D0 setters.
            if (composer.q()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            composer.F();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, density, ComposeUiNode.Companion.getSetDensity());
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            materializer.invoke(d.a_2.j(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
            composer.f(2058660585);
            composer.f(1626822643);
            // Opens the group for the text state. The D call after the check closes it whether or
            // not a new state was made.
            composer.f(-492369756);
            Object textState = composer.g();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel marks the first pass. The search text starts as an empty string,
            // and the stored state is reused on later passes.
            if (textState == empty) {
                textState = d1.c_2.Y("");
                composer.x(textState);
            }
            composer.D();
            MutableState searchText = (MutableState) textState;
            // The back button and the text field share the same viewModel.
            d0.q0_2.a(new SearchClearAction(this.searching, this.viewModel), null, false, null, null, AppFilterComposables.BackIconLambda$composables_fnRelease, composer, 196608, 30);
            composer.f(-492369756);
            // Follows the same f, g, check, x and D pattern as the text state, with the same group
            // number.
            Object rememberedRequester = composer.g();
            // Created once and stored, so the field modifier and SearchFieldFocusJob see the
            // same t0.t_2 instance on every pass.
            if (rememberedRequester == empty) {
                rememberedRequester = new t0.t_2();
                composer.x(rememberedRequester);
            }
            composer.D();
            t0.t_2 requester = (t0.t_2) rememberedRequester;
            // This cast needs every value stored into searchText, including those
            // TextChangeHandler stores, to be a String.
            String value = (String) searchText.getValue();
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            q0.f_2 fieldModifier = androidx.datastore.preferences.protobuf.i1_2.q0(androidx.compose.ui.platform.k2.N(new t.r0_2(true),
                    requester), 0);
            d0.h2_2 textFieldDefaults = d0.h2_2.a_5;
            long backgroundColor;
            // Both colour arguments get the same v0.s_2.e value.
            long indicatorColor = backgroundColor = v0.s_2.e;
            androidx.compose.material3.TextFieldColors colors = d0.h2_2.f(backgroundColor, indicatorColor, composer, 268435263);
            // The field shows searchText, and each edit goes through TextChangeHandler, so the
            // local state and the view model query change together.
            d0.g1_2.a(value, new TextChangeHandler(searchText, this.viewModel), fieldModifier, false, false, null, null, AppFilterComposables.SearchHintLambda$composables_fnRelease, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, colors, composer, 12582912, 196608, 0, 1015672);
            // unit is the first argument to f0.v0_2.c and is the same object on every pass, so
            // whether a new job is built depends only on the check below.
            Unit unit = Unit.INSTANCE;
            composer.f(1157296644);
            // I(requester) runs before g() on every pass, so the call sequence stays the same
            // whether the stored job is reused or replaced.
            boolean changed = composer.I(requester);
            Object effect = composer.g();
            // The effect is rebuilt only when requester changed or nothing was stored yet.
            // Otherwise the stored SearchFieldFocusJob is reused.
            if (changed || effect == empty) {
                effect = new SearchFieldFocusJob(requester, null);
                composer.x(effect);
            }
            composer.D();
            // The stored value is cast to Function2, so only a SearchFieldFocusJob or another
            // Function2 may be stored in that place.
            f0.v0_2.c(unit, (Function2) effect, composer);
            // Four D calls and one E remain open from the row's start, matching the four f calls
            // and the y call. Keep these counts equal when editing.
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
