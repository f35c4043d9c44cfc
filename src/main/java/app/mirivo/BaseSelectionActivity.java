/*
 * Activity base for choosing saved PCs. On its first onCreate it counts AlivePcs.INSTANCE entries
 * whose client state is 3. With none it shows a toast, and with none or with isSelectionEnabled()
 * false it finishes at once. Otherwise CreateComposable becomes the content and wraps
 * SelectionScreenContent in AppTheme. PcSelectionScreen builds the screen from trusted saved
 * peers: one names map of checked uuids goes to the dropdown, the list and ConfirmSelectionAction,
 * and one fabHeight state goes to the list and the button's position callback.
 */
package app.mirivo;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.w0_2;
import androidx.datastore.preferences.protobuf.i1_2;

import app.peers.SavedPeer;
import app.settings.AlivePcs;
import app.settings.Client;
import app.viewmodel.SavedPeerMap;

import androidx.compose.runtime.MutableState;
import f0.z1_2;
import f0.z2_2;

import holmium.fnsync.ngp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import t.l1_2;
import theme.ThemeKt;
import widgets.TitleBars;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * onCreate and onPause are final; subclasses must implement onPcsSelected and can override
 * isSelectionEnabled to block the screen.
 */
public abstract class BaseSelectionActivity extends ComponentActivity {

    /**
     * True until an onCreate gets past the checks; the early-finish path returns before the reset,
     * so it stays true there.
     */
    public boolean firstLaunch = true;
    public final MutableState dialogOpen = d1.c_2.Y(Boolean.FALSE);

    public abstract void onPcsSelected(List pcs);

    /**
     * Default true. A subclass returning false makes the first onCreate finish without content,
     * and silently when at least one PC is connected.
     */
    public boolean isSelectionEnabled() {
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {

        // On the first creation the activity closes at once when no PC is connected
        // or when selection is disabled.
        if (firstLaunch) {
            // Only clients whose getState() returns 3 are counted; a map whose entries are all in
            // other states still gives zero and leads to the toast and finish.
            int connected = 0;

            Map<String, Client> peers = AlivePcs.INSTANCE;
            for (Map.Entry<String, Client> entry : peers.entrySet()) {
                String uuid = entry.getKey();
                Client fileManagerResponder = entry.getValue();
                if (fileManagerResponder.getState() == 3) {
                    connected++;
                }
            }
            boolean hasConnectedPcs = true;

            final int INITIAL_COUNT = 0;
            // connected is never negative, so this is the no-PC case; the toast comes before the
            // selection check, so it shows even when selection is also disabled.
            if (connected == INITIAL_COUNT) {
                hasConnectedPcs = false;
                Toast.makeText(this, R.string.no_pc_connected, Toast.LENGTH_SHORT).show();
            }

            if (!hasConnectedPcs || !isSelectionEnabled()) {
                // super.onCreate must still run before finish(); an Activity whose onCreate skips
                // the super call makes the framework throw SuperNotCalledException.
                super.onCreate(bundle);
                finish();
                return;
            }
        }
        // Cleared only on the path that shows content, so further onCreate calls on this instance
        // skip the checks.
        firstLaunch = false;
        super.onCreate(bundle);
        // The root content is a CreateComposable bound to this activity.
        ComponentActivityKt.setContent(this, null, m0.b_2.c(1567746097, new CreateComposable(), true));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Zero for both enter and exit animation resources turns off the window transition
        // whenever the activity pauses, including when it finishes.
        overridePendingTransition(0, 0);
    }

    /** Screen listing the trusted saved PCs, with a top bar and a floating button. */
    public static final void PcSelectionScreen(BaseSelectionActivity activity, f0.h_2 composer, int changed) {
        f0.i_2 composerImpl = composer.v(958233313);
        // The list comes from getAllFlow() on the SavedPeerMap database DAO, with
        // CollectionsKt.emptyList() passed next to it; getValue() is read on every pass, so pcs is
        // rebuilt each time.
        Iterable allPcs = (List) d1.c_2.w(SavedPeerMap.database.savedPeerDao().getAllFlow(), CollectionsKt.emptyList(), composerImpl).getValue();
        // Only trusted peers are kept, and the same pcs list goes to SelectionDropdown and
        // PcListContent, so untrusted peers never reach either.
        ArrayList<SavedPeer> pcs = new ArrayList<>();
        for (Object element : allPcs) {
            if (((SavedPeer) element).isTrusted()) {
                pcs.add((SavedPeer) element);
            }
        }
        composerImpl.f(-492369756);
        Object cached = composerImpl.d0();
        Object empty = Composer.Companion.getEmpty();
        // names is created only when the stored slot is empty, so checks survive later calls. Keys
        // are uuids of checked PCs and values are always kotlin.Unit.INSTANCE, so only the key set matters.
        if (cached == empty) {
            cached = new SnapshotStateMap<>();
            composerImpl.L0(cached);
        }
        composerImpl.T(false);
        // One map shared by SelectionDropdown, PcListContent and ConfirmSelectionAction, so a uuid
        // put or removed by one is seen by the others.
        SnapshotStateMap names = (SnapshotStateMap) cached;
        z2_2 localDensity = w0_2.e_3;
        c2.d_2 density = (c2.d_2) composerImpl.m(localDensity);
        composerImpl.f(-492369756);
        Object cachedFabHeight = composerImpl.d0();
        if (cachedFabHeight == empty) {
            cachedFabHeight = d1.c_2.Y(new c2.f_2(0));
            composerImpl.L0(cachedFabHeight);
        }
        composerImpl.T(false);
        // The same fabHeight object is handed to PcListContent and FabPositionCallback, and is
        // kept across passes like names.
        MutableState fabHeight = (MutableState) cachedFabHeight;
        q0.f_2.a_2 modifierCompanion = q0.f_2.a_2.l;
        q0.f_2 boxModifier = l1_2.e();
        composerImpl.f(733328855);
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.g_2.c(Alignment.Companion.getTopStart(), false, composerImpl);
        composerImpl.f(-1323940314);
        c2.d_2 boxDensity = (c2.d_2) composerImpl.m(localDensity);
        CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.m(localLayoutDirection);
        CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration boxViewConfiguration = (ViewConfiguration) composerImpl.m(localViewConfiguration);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        m0.a_2 boxContent = i1.r_2.a(boxModifier);
        f0.d_2 applier = composerImpl.a_5;
        if (!(applier instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.L) {
            composerImpl.r(constructor);
        } else {
            composerImpl.s();
        }
        composerImpl.x = false;
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        i1_2.D0(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
        i1_2.D0(composerImpl, boxDensity, setDensity);
        Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        i1_2.D0(composerImpl, boxLayoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        boxContent.invoke(c2.c_2.h(composerImpl, boxViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 0);
        composerImpl.f(2058660585);
        composerImpl.f(-1907751705);
        q0.f_2 columnModifier = l1_2.e();
        composerImpl.f(-483455358);
        // The column stacks the title bar and then the list, using Arrangement.Top and
        // Alignment.Start.
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl);
        composerImpl.f(-1323940314);
        c2.d_2 columnDensity = (c2.d_2) composerImpl.m(localDensity);
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.m(localLayoutDirection);
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) composerImpl.m(localViewConfiguration);
        m0.a_2 columnContent = i1.r_2.a(columnModifier);
        if (!(applier instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.L) {
            composerImpl.r(constructor);
        } else {
            composerImpl.s();
        }
        composerImpl.x = false;
        androidx.activity.e_2.h(0, columnContent, c2.c_2.i(composerImpl, columnPolicy, setMeasurePolicy, composerImpl,
                columnDensity, setDensity, composerImpl, columnLayoutDirection, setLayoutDirection, composerImpl,
                columnViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, 1963132125);
        // The title bar gets the select_pcs string, a SelectionBackButton for the activity and a
        // SelectionDropdown over the filtered pcs and names.
        TitleBars.TitleBar(null, i1_2.H0(R.string.select_pcs, composerImpl),
                m0.b_2.b(composerImpl, 101557269, new SelectionBackButton(activity)),
                m0.b_2.b(composerImpl, 1812208116, new SelectionDropdown(pcs, names)), null, composerImpl, 3456, 17);
        // PcListContent receives fabHeight together with names and pcs.
        u.e_2.a(c2.c_2.m(l1_2.f(modifierCompanion)), null, null, false, null, null, null, false,
                new PcListContent(fabHeight, names, pcs), composerImpl, 0, 254);
        d.a_2.l(composerImpl, false, false, true, false);
        composerImpl.T(false);
        // 16 goes into the button's base modifier, aligned to BottomCenter, and into
        // FabPositionCallback both as a float and, wrapped as fabMarginDp, as a cache key.
        float fabMargin = 16;
        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
        q0.f_2 fabModifier = i1_2.s0(new t.f_2(bottomCenter), 0.0F, 0.0F, 0.0F, fabMargin, 7);
        c2.f_2 fabMarginDp = new c2.f_2(fabMargin);
        composerImpl.f(1618982084);
        boolean changedStates = composerImpl.I(fabHeight) | composerImpl.I(density);
        boolean changedAll = composerImpl.I(fabMarginDp) | changedStates;
        Object cachedCallback = composerImpl.d0();
        if (changedAll || cachedCallback == empty) {
            cachedCallback = new FabPositionCallback(density, fabHeight, fabMargin);
            composerImpl.L0(cachedCallback);
        }
        composerImpl.T(false);
        q0.f_2 positionedFabModifier = i1_2.o0(fabModifier, (kotlin.jvm.functions.Function1) cachedCallback);
        androidx.compose.material3.FloatingActionButtonElevation fabElevation = d0.i0_2.a(8, composerImpl, 14);
        // The button's action is ConfirmSelectionAction over names and this activity; its icon is
        // SafItemIcons.lambdaOkIcon.
        d0.o0_2.a(new ConfirmSelectionAction(names, activity), positionedFabModifier, null, 0L, 0L, fabElevation, null,
                SafItemIcons.lambdaOkIcon, composerImpl, 12582912, 92);
        d.a_2.l(composerImpl, false, false, true, false);
        composerImpl.T(false);
        // When a scope is returned, a PcSelectionScreenRecompose holding the same activity and
        // changed is stored in its d field.
        z1_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new PcSelectionScreenRecompose(activity, changed);
        }
    }

    /**
     * Emits nothing itself. It only registers a callback that calls Content again with changed | 1
     * passed through RecomposeScopeImplKt.updateChangedFlags.
     */
    public void Content(f0.h_2 composer, final int changed) {
        f0.i_2 composerImpl = composer.v(857104646);
        if ((changed & 1) == 0 && composerImpl.z()) {
            composerImpl.e();
        }
        z1_2 scope = composerImpl.W();
        if (scope != null) {
            final class ContentComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

                public ContentComposable() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    f0.h_2 recomposer = (f0.h_2) composerObj;
                    ((Number) changedObj).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BaseSelectionActivity.this.Content(recomposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new ContentComposable();
        }
    }

    /**
     * Root lambda given to setContent. Unless the mask check and composer.z() both hold, it passes
     * a FinishActivityAction for this activity to a.f_2.a with false, then draws
     * SelectionScreenContent inside ThemeKt.AppTheme.
     */
    final class CreateComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

        CreateComposable() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerObj, Object changedObj) {
            f0.h_2 composer = (f0.h_2) composerObj;
            // Mask 11 keeps bits 0, 1 and 3; the check needs exactly bit 1 among them, e.g. 2
            // qualifies while 3 or 10 do not.
            if ((((Number) changedObj).intValue() & 11) == 2 && composer.z()) {
                composer.e();
            } else {
                BaseSelectionActivity activity = BaseSelectionActivity.this;
                a.f_2.a(false, new FinishActivityAction(activity), composer, 0, 1);
                ThemeKt.AppTheme(false, false, m0.b_2.b(composer, 964932024, new SelectionScreenContent(activity)), composer,
                        384, 3);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
