/*
 * Lays out the main screen as a Compose content lambda. A box gets LayoutServiceStarter as its
 * layout callback, built from the density, the activity and the layoutSize state, and holds the
 * connect screen and an animated sheet shown while the PC count is above zero. The drag states are
 * shared: dragOffset and sheetHeight feed SizeTracker for the connect screen, DragOffsetHandler
 * for flings, FlingScrollConnection for nested scrolling and NestedScrollColumnContent for the
 * sheet body. When the activity's pcClientState holds a client, an accept-peer dialog is also
 * shown, with ResetCallbacksAction as its callback.
 */
package holmium.fnsync.view;

import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;


import kotlin.jvm.functions.Function0;


public final class MainScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared with LayoutServiceStarter and NestedScrollColumnContent, so both read and write one
     * state holding a c2.f_2 value.
     */
    public final MutableState<c2.f_2> layoutSize;
    /**
     * Captured when this lambda is built rather than read from the composition. It keys the layout
     * callback and goes to the sheet content, while the box node and ScreenHeightConverter use
     * densities read from the composition during the pass.
     */
    public final c2.d_2 density;
    public final MainActivity activity;
    public final MutableState<Float> dragOffset;
    public final MutableState<Float> sheetHeight;
    /**
     * Read three times in one pass: for the connect-screen modifier choice, for ConnectScreen's
     * empty flag and for sheet visibility. Each read sees the value current at that point.
     */
    public final State<Integer> pcCount;
    /**
     * Its Boolean value is passed as ConnectScreen's second argument on each pass.
     */
    public final MutableState<Boolean> ready;

    public MainScreenContent(MutableState layoutSize, c2.d_2 density, MainActivity mainActivity, MutableState dragOffset, MutableState sheetHeight, State pcCount, MutableState ready) {
        super(2);
        this.layoutSize = layoutSize;
        this.density = density;
        this.activity = mainActivity;
        this.dragOffset = dragOffset;
        this.sheetHeight = sheetHeight;
        this.pcCount = pcCount;
        this.ready = ready;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            q0.f_2.a_2 modifier = q0.f_2.a_2.l;
            q0.f_2 fillMaxSize = t.l1_2.f(modifier);
            composer.f(1618982084);
            MutableState<c2.f_2> layoutSize = this.layoutSize;
            boolean changed = composer.I(layoutSize);
            c2.d_2 density = this.density;
            boolean changed2 = changed | composer.I(density);
            MainActivity activity = this.activity;
            boolean changed3 = changed2 | composer.I(activity);
            Object layoutCallback = composer.g();
            Object empty = Composer.Companion.getEmpty();
            // The layout callback is rebuilt when layoutSize, density or activity changes, or on
            // the first pass when the slot holds the empty marker.
            if (changed3 || layoutCallback == empty) {
                layoutCallback = new LayoutServiceStarter(density, activity, layoutSize);
                composer.x(layoutCallback);
            }
            composer.D();
            q0.f_2 boxModifier = androidx.datastore.preferences.protobuf.i1_2.o0(fillMaxSize, (kotlin.jvm.functions.Function1) layoutCallback);
            MutableState<Float> sheetHeight = this.sheetHeight;
            composer.f(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.g_2.c(Alignment.Companion.getTopStart(), false, composer);
            composer.f(-1323940314);
            f0.z2_2 localDensity = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 currentDensity = (c2.d_2) composer.m(localDensity);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.m(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.m(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            m0.a_2 content = i1.r_2.a(boxModifier);
            // Composition stops here, because either ComposablesKt.invalidApplier() throws or the following throw null
            // raises NullPointerException.
            if (!(composer.G() instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.q()) {
                composer.r(constructor);
            } else {
                composer.s();
            }
            composer.F();
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, currentDensity, ComposeUiNode.Companion.getSetDensity());
            androidx.datastore.preferences.protobuf.i1_2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            f0.m2 skippableUpdate = d.a_2.j(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            content.invoke(skippableUpdate, composer, 0);
            composer.f(2058660585);
            composer.f(2110865258);
            composer.f(-1460660827);
            State<Integer> pcCount = this.pcCount;
            // The count picks the modifier given to ConnectScreen below; SizeTracker ties that
            // modifier to dragOffset and sheetHeight only in the non-zero branch.
            int count = ((Number) pcCount.getValue()).intValue();
            MutableState<Float> dragOffset = this.dragOffset;
            q0.f_2 connectModifier;
            // Any non-zero count, including a negative one, gets the drag-driven offset; count 0
            // gets t.l1_2.b instead.
            if (count != 0) {
                t.t0_2 wrapContent = t.t0_2.l;
                composer.f(511388516);
                // The non-short-circuit | keeps composer.I running for both states, and
                // SizeTracker is rebuilt when either reports a change or nothing is stored.
                boolean changed4 = composer.I(dragOffset) | composer.I(sheetHeight);
                Object offsetCallback = composer.g();
                if (changed4 || offsetCallback == empty) {
                    offsetCallback = new SizeTracker(dragOffset, sheetHeight);
                    composer.x(offsetCallback);
                }
                composer.D();
                connectModifier = androidx.datastore.preferences.protobuf.i1_2.o0(wrapContent, (kotlin.jvm.functions.Function1) offsetCallback);
            } else {
                connectModifier = t.l1_2.b;
                modifier.a0(connectModifier);
            }
            composer.D();
            // The third argument is true exactly when the count is 0, the same case that gets
            // t.l1_2.b above.
            MainScreen.ConnectScreen(connectModifier, this.ready.getValue().booleanValue(), ((Number) pcCount.getValue()).intValue() == 0, composer, 0, 0);
            LazyListState listState = a1.b_2.x(composer);
            composer.f(-492369756);
            Object flingCallback = composer.g();
            // Stored with no change check, so DragOffsetHandler is built once, on the first pass.
            // Later passes keep the sheetHeight and dragOffset it captured even if this lambda is
            // rebuilt with other states.
            if (flingCallback == empty) {
                flingCallback = new DragOffsetHandler(sheetHeight, dragOffset);
                composer.x(flingCallback);
            }
            composer.D();
            kotlin.jvm.functions.Function1 onFling = (kotlin.jvm.functions.Function1) flingCallback;
            composer.f(-492369756);
            Object connection = composer.g();
            // Also built only once; it captures the first pass's listState, the onFling handler
            // and sheetHeight. The sheet content receives that same handler and connection.
            if (connection == empty) {
                connection = new FlingScrollConnection(listState, onFling, sheetHeight);
                composer.x(connection);
            }
            composer.D();
            FlingScrollConnection nestedScroll = (FlingScrollConnection) connection;
            c2.d_2 screenDensity = (c2.d_2) composer.m(localDensity);
            Configuration configuration = (Configuration) composer.m(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            q0.f_2 sheetModifier = t.l1_2.f(modifier);
            // Strictly greater than zero, unlike the count != 0 test above. A count of -1 gives
            // the connect screen the drag-driven modifier but hides the sheet; a count of 0 hides
            // the sheet and a count of 2 shows it.
            boolean sheetVisible = ((Number) pcCount.getValue()).intValue() > 0;
            // Rebuilt on every pass from the density and Configuration read just above; only the
            // enter transition uses it, through o.v_2, while the exit transition uses o.w_2.m.
            ScreenHeightConverter dpToPx = new ScreenHeightConverter(screenDensity, configuration);
            // The sheet slides in and out vertically over 400 ms
            p.o0_2 enterSpec = androidx.datastore.preferences.protobuf.i1_2.F0(400.0f, new c2.i_2(p.u1_2.a()), 1);
            o.z_2 enter = new o.z_2(new o.o0_2(null, new o.j0_2(enterSpec, new o.v_2(dpToPx)), null, 13));
            p.o0_2 exitSpec = androidx.datastore.preferences.protobuf.i1_2.F0(400.0f, new c2.i_2(p.u1_2.a()), 1);
            o.x_2 exitOffset = new o.x_2(o.w_2.m);
            // The sheet body gets the constructor's density field rather than screenDensity,
            // together with the remembered onFling handler and connection, listState, sheetHeight
            // and layoutSize.
            o.c_2.b(sheetVisible, sheetModifier, enter, new o.b0(new o.o0_2(null, new o.j0_2(exitSpec, exitOffset), null, 13)), null,
                    m0.b_2.b(composer, -2049074622, new NestedScrollColumnContent(density, onFling, nestedScroll, listState, sheetHeight, layoutSize)), composer, 199728, 16);
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            // pcClientState is read twice. The null test covers the first read, and
            // Intrinsics.checkNotNull throws NullPointerException if the second read returns null.
            if ((app.settings.Client) activity.pcClientState.getValue() != null) {
                app.settings.Client pcClient = (app.settings.Client) activity.pcClientState.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(pcClient);
                composer.f(1157296644);
                boolean changed5 = composer.I(activity);
                Object dismissCallback = composer.g();
                // ResetCallbacksAction is recreated when composer.I reports a new activity or
                // nothing is stored yet.
                if (changed5 || dismissCallback == empty) {
                    dismissCallback = new ResetCallbacksAction(activity);
                    composer.x(dismissCallback);
                }
                composer.D();
                MainScreen.showAcceptPeerDialog(pcClient, (kotlin.jvm.functions.Function1) dismissCallback, composer, 8);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
