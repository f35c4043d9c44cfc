/*
 * Builds the app's connect screen and saved-peer list as composable functions. Each composable
 * takes a composer plus changed (and sometimes defaults) bit sets, and each ends by storing a
 * Restart lambda that calls the same method again with updateChangedFlags(changed | 1).
 * ConnectScreen stacks a title bar, an optional logo, QrScannerButton, a hint,
 * GeneratePasswordContent and, in full layout, an instructions dialog. KnownPcsList collects saved
 * peers from the DAO into a lazy list and keeps the selection mode and selection map that its
 * title actions and row content share. SavedPeerItem composes showRenameDialog and showEvictDialog
 * inside its menu button, and each dialog is driven by a MutableState<Boolean> its caller owns.
 * Pairing data leaves the screen through PairingInfo.password, written by the password actions,
 * and through new Client objects built from scanned JSON.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import app.viewmodel.SavedPeerMap;


import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;


import org.json.JSONException;
import org.json.JSONObject;

import pairing.PairingInfo;
import app.peers.SavedPeer;
import app.settings.Client;
import app.settings.PreferenceKeys;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.TextUnitKt;

import widgets.TitleBars;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable methods and one state helper, with no fields of its own. All screen
 * state lives in MutableState or SnapshotStateMap objects that these methods create on a first
 * pass or receive from their callers.
 */
public final class MainScreen {
    /**
     * Accept/reject dialog for an incoming peer. client must be non-null and carry a peerName.
     * result is handed to SetTrueAction and SetFalseAction; the dialog's dismiss action is the
     * shared NoOpAction instance, not result.
     */
    public static final void showAcceptPeerDialog(Client client, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> result,
            f0.h_2 composer, int changed) {
        // Both arguments are checked before anything is composed. A null client or result
        // therefore throws at entry rather than later from inside one of the nested lambdas that
        // capture them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Every later call in this method goes through group, the object returned for this
        // method's key. The Restart lambda at the end is attached to the scope that group yields.
        f0.i_2 group = composer.v(-845818608);
        // Positive button. Its click action is a SetTrueAction wrapping result, built again only
        // when inner.I reports that result differs or when the stored value is still the Composer
        // empty marker. Repeated passes with the same result therefore reuse one action instance.
        final class AcceptButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object arg1, Object arg2) {
                f0.h_2 inner = (f0.h_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                    inner.e();
                } else {
                    inner.f(1157296644);
                    kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback = result;
                    boolean changedCallback = inner.I(callback);
                    Object onClick = inner.g();
                    if (changedCallback || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SetTrueAction(callback);
                        inner.x(onClick);
                    }
                    inner.D();
                    // The label is the shared ActionLambdas.YES_TEXT_BUTTON content, so only the
                    // cached click action differs between this button and RejectButton.
                    d0.v_2.b((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, app.mirivo.ActionLambdas.YES_TEXT_BUTTON, inner,
                            805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }

            public AcceptButton(int flags) {
                super(2);
            }
        }
        // Mirrors AcceptButton but uses SetFalseAction and NO_TEXT_BUTTON. The two buttons keep
        // separate cached actions even though both wrap the same result callback.
        final class RejectButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object arg1, Object arg2) {
                f0.h_2 inner = (f0.h_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                    inner.e();
                } else {
                    inner.f(1157296644);
                    kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback = result;
                    boolean changedCallback = inner.I(callback);
                    Object onClick = inner.g();
                    if (changedCallback || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SetFalseAction(callback);
                        inner.x(onClick);
                    }
                    inner.D();
                    d0.v_2.b((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, app.mirivo.ActionLambdas.NO_TEXT_BUTTON, inner,
                            805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }

            public RejectButton(int flags) {
                super(2);
            }
        }
        // Body text of the dialog. It formats accept_new_peer with three arguments in a fixed
        // order: the peer name, the peer id and the endpoint's host address.
        final class AcceptMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object arg1, Object arg2) {
                f0.h_2 inner = (f0.h_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                    inner.e();
                } else {
                    Object[] args = new Object[3];
                    Client peer = client;
                    String peerName = peer.peerName;
                    // peerName has no fallback. A null name stops this block with
                    // kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("peerName") and the throw that follows, so the peer must already be
                    // named when the dialog is shown.
                    if (peerName == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("peerName");
                        throw null;
                    }
                    args[0] = peerName;
                    // The peer id is taken as returned by getPeerId, with no fallback.
                    args[1] = peer.getPeerId();
                    String hostAddress = peer.getEndpoint().address.getHostAddress();
                    // A null host address is replaced by an empty string, so the third format
                    // argument is never null even when the endpoint address yields no text form.
                    args[2] = hostAddress == null ? "" : hostAddress;
                    String string = androidx.compose.ui.platform.k2.m0(inner)
                            .getString(holmium.fnsync.ngp.R.string.accept_new_peer, Arrays.copyOf(args, 3));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id, *formatArgs)");
                    d0.d3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            inner, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            public AcceptMessage() {
                super(2);
            }
        }
        // NoOpAction.INSTANCE fills the dismiss position, AcceptButton and RejectButton fill the
        // two button slots, NEW_PEER_ITEM takes the slot after them and AcceptMessage is the body.
        // Each lambda is wrapped under its own fixed key, so the keys must stay distinct within
        // this group.
        d0.k_2.b(NoOpAction.INSTANCE, m0.b_2.b(group, 1357539672, new AcceptButton(changed)), null,
                m0.b_2.b(group, -784320806, new RejectButton(changed)), null, app.mirivo.ActionLambdas.NEW_PEER_ITEM,
                m0.b_2.b(group, -1849627875, new AcceptMessage()), null, 0L, 0L, 0L, 0L, 0.0F, null, group, 1772598, 0,
                16276);
        // The Restart lambda is stored only when W() yields a scope. When run, it calls
        // showAcceptPeerDialog again with the same client and result captured here.
        f0.z1_2 scope = group.W();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    // The lowest bit is set on the caller's changed value before
                    // updateChangedFlags produces the flags for the restarted call. Every Restart
                    // lambda in this file follows the same pattern.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainScreen.showAcceptPeerDialog(client, result, inner, updated);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Lays out the connect screen as an outer column and an inner column. The outer column holds
     * the title bar with stop-service and settings buttons. The inner column holds the optional
     * logo, the QR scan button, a hint, the pairing password area and, when fullLayout is true,
     * the instructions button and dialog. defaults bits 1, 2 and 4 mark modifier, autoScan and
     * fullLayout as omitted; omitted values become the empty modifier, false and false.
     */
    public static final void ConnectScreen(q0.f_2 modifier, boolean autoScan, boolean fullLayout, f0.h_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        f0.i_2 group = composer.v(-1621072826);
        int modifierDefault = defaults & 1;
        q0.f_2 modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierValue = modifier;
            // When the caller leaves the modifier bits clear, I(modifier) picks 4 or 2 for them.
            // The same pattern below picks 32 or 16 for autoScan and 256 or 128 for fullLayout.
            dirty = (group.I(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        int autoScanDefault = defaults & 2;
        if (autoScanDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.c(autoScan) ? 32 : 16;
        }
        int fullLayoutDefault = defaults & 4;
        if (fullLayoutDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.c(fullLayout) ? 256 : 128;
        }
        // Example: with all three defaults set and changed equal to 0, dirty becomes 6 | 0x30 |
        // 0x180 = 0x1b6, and 0x1b6 & 0x2db is 0x92, which is 146. The body is then skipped through
        // e() whenever z() also returns true.
        if ((dirty & 0x2db) == 146 && group.z()) {
            group.e();
        } else {
            q0.f_2 empty = q0.f_2.a_2.l;
            if (modifierDefault != 0) {
                modifierValue = empty;
            }
            // Defaults are applied only in the composing branch. On a skipped pass modifierValue,
            // autoScan and fullLayout stay as passed, and the restarted call reapplies the same
            // defaults because it receives the same defaults bits.
            autoScan = autoScanDefault != 0 ? false : autoScan;
            if (fullLayoutDefault != 0) {
                fullLayout = false;
            }
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // The context is read once here and captured by the stop-service, settings and
            // copy-link actions built further down. All three actions therefore see the context
            // current at this pass.
            Context context = (Context) group.m(localContext);
            q0.f_2 columnModifier = t.l1_2.f(modifierValue);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            group.f(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), horizontal, group);
            group.f(-1323940314);
            f0.z2_2 localDensity = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 density = (c2.d_2) group.m(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                    .m(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            m0.a_2 skippable = i1.r_2.a(columnModifier);
            f0.d_2 applier = group.a_5;
            // The applier check runs before each layout level is emitted. Anything other than an
            // f0.d_2 stops the method through ComposablesKt.invalidApplier(), and the throw that
            // follows makes the stop explicit.
            if (!(applier instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.y();
            // group.L selects between r, which receives the ComposeUiNode constructor, and s. The
            // same check, y(), branch and x = false sequence is repeated before every nested
            // layout in this file.
            if (group.L) {
                group.r(constructor);
            } else {
                group.s();
            }
            group.x = false;
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, density, layout direction and view configuration are each paired
            // with their matching ComposeUiNode setter. The outer column uses this order, and the
            // nested layouts pass the same four pairs through c2.c_2.i.
            androidx.datastore.preferences.protobuf.i1_2.D0(group, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            androidx.datastore.preferences.protobuf.i1_2.D0(group, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            androidx.datastore.preferences.protobuf.i1_2.D0(group, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            androidx.activity.e_2.h(0, skippable, c2.c_2.h(group, viewConfiguration, setViewConfiguration, group),
                    group, 2058660585, -431100484);
            // The title string is resolved through H0 with connect_text on each pass, so it
            // follows the current resources.
            String title = androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.connect_text,
                    group);
            final class LeadingButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        // StopServiceAction is created with the captured context on every pass of
                        // this lambda, with no stored copy. The button content is the shared
                        // SHUTDOWN_SERVICE_ITEM.
                        d0.q0_2.a(new StopServiceAction(context), null, false, null, null, app.mirivo.ActionLambdas.SHUTDOWN_SERVICE_ITEM, inner, 196608,
                                30);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public LeadingButton() {
                    super(2);
                }
            }
            m0.a_2 leading = m0.b_2.b(group, 609962740, new LeadingButton());
            final class TrailingButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        // OpenSettingsAction is built the same way as the stop-service action,
                        // fresh on each pass with the captured context, and shows
                        // SETTINGS_ICON_ROW.
                        d0.q0_2.a(new OpenSettingsAction(context), null, false, null, null, app.mirivo.ActionLambdas.SETTINGS_ICON_ROW, inner,
                                196608, 30);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public TrailingButton() {
                    super(2);
                }
            }
            m0.a_2 trailing = m0.b_2.b(group, 1659831955, new TrailingButton());
            // The title bar receives connect_text as its title, with the stop-service slot as its
            // leading content and the settings slot as its trailing content. The first and fifth
            // arguments are left null.
            TitleBars.TitleBar(null, title, leading, trailing, null, group, 3456, 17);
            androidx.datastore.preferences.protobuf.i1_2.h(t.l1_2.g(t.l1_2.f(empty), 8), group, 6);
            q0.f_2 innerModifier = c2.c_2.m(empty);
            group.f(-483455358);
            // The inner column uses a centered vertical arrangement, unlike the outer column's top
            // arrangement, and reuses the same horizontal alignment object.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = t.k_2.a(Arrangement.INSTANCE.getCenter(), horizontal, group);
            group.f(-1323940314);
            c2.d_2 innerDensity = (c2.d_2) group.m(localDensity);
            androidx.compose.ui.unit.LayoutDirection innerLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration innerViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                    .m(localViewConfiguration);
            m0.a_2 innerSkippable = i1.r_2.a(innerModifier);
            if (!(applier instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.y();
            if (group.L) {
                group.r(constructor);
            } else {
                group.s();
            }
            group.x = false;
            androidx.activity.e_2.h(0, innerSkippable,
                    c2.c_2.i(group, innerPolicy, setMeasurePolicy, group, innerDensity, setDensity, group,
                            innerLayoutDirection, setLayoutDirection, group, innerViewConfiguration,
                            setViewConfiguration, group),
                    group, 2058660585, 46581810);
            group.f(739568718);
            // The Composer empty marker is fetched once and compared against every stored value
            // below to detect a first pass.
            Object emptyMarker = Composer.Companion.getEmpty();
            // The logo is composed only in full layout. The compact layout goes straight from the
            // title bar to the scan button.
            if (fullLayout) {
                float logoSize = 128;
                // logoSize 128 is used twice in the logo modifier, together with -64, which is
                // half of it.
                q0.f_2 logoModifier = d1.c_2.a0(t.l1_2.j(t.l1_2.g(empty, logoSize), logoSize), -64);
                group.f(-716263273);
                // Resources and theme come from the LocalContext value read again at this point,
                // not from the captured context. Both reads go through the same composition local.
                Resources resources = ((Context) group.m(localContext)).getResources();
                Resources.Theme theme = ((Context) group.m(localContext)).getTheme();
                ThreadLocal<TypedValue> typedValueCache = p2.f_2.a;
                Drawable drawable = p2.f_2.a_2.a(resources, holmium.fnsync.ngp.R.mipmap.ic_launcher_new, theme);
                ImageBitmap image;
                if (drawable != null) {
                    // Render the launcher icon into a bitmap for the logo.
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    // The canvas covers the whole bitmap, and setBounds maps the drawable onto
                    // that full area, so the icon is drawn at its intrinsic width and height.
                    // Bitmap.createBitmap needs both intrinsic dimensions to be positive.
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                } else {
                    image = null;
                }
                group.T(false);
                // A null drawable leaves image null, and checkNotNull then throws. The full layout
                // therefore relies on ic_launcher_new resolving to a drawable.
                kotlin.jvm.internal.Intrinsics.checkNotNull(image);
                group.f(-1396260732);
                Alignment center = Alignment.Companion.getCenter();
                ContentScale contentScale = ContentScale.Companion.getFit();
                // The painter is rebuilt whenever image differs from the stored key. Its size
                // is the image's width and height.
                boolean changedImage = group.I(image);
                Object painter = group.d0();
                if (changedImage || painter == emptyMarker) {
                    long offset = c2.i_2.b;
                    // IntSizeKt.IntSize packs the bitmap's width and height into one long. For
                    // example, a 192 by 192 launcher bitmap gives a painter size of 192 by 192 at
                    // offset c2.i_2.b.
                    long size = IntSizeKt.IntSize(image.getWidth(), image.getHeight());
                    y0.a_2 bitmapPainter = new y0.a_2(image, offset, size);
                    bitmapPainter.i = 1;
                    group.L0(bitmapPainter);
                    painter = bitmapPainter;
                }
                // The painter is drawn with the "Logo" description, center alignment and
                // ContentScale.Fit, so the bitmap is scaled to fit logoModifier whatever its pixel
                // size.
                q.w1_2.a((y0.a_2) painter, "Logo", logoModifier, center, contentScale, 1.0F, null, group, 440, 0);
                group.T(false);
            }
            group.T(false);
            QrScannerButton(autoScan, group, dirty >> 3 & 0xe, 0);
            float zero = 0;
            q0.f_2 hintModifier = androidx.datastore.preferences.protobuf.i1_2
                    .q(androidx.datastore.preferences.protobuf.i1_2.r0(empty, zero, zero, zero, 12), 0.5F);
            // The hint below the scan button uses tap_below_generate at 14 sp with the
            // typography's displayMedium style. Its modifier carries 12 in the last padding
            // position and 0.5F in the outer call.
            long hintSize = TextUnitKt.getSp(14);
            androidx.compose.ui.text.TextStyle hintStyle = ((androidx.compose.material3.Typography) group
                    .m(TypographyKt.getLocalTypography())).getDisplayMedium();
            d0.d3_2.b(androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.tap_below_generate,
                    group), hintModifier, 0L, hintSize, null, null, null, 0L, null, new b2.h_2(3), 0L, 0, false, 0, 0,
                    null, hintStyle, group, 3120, 0, 65012);
            // GeneratePasswordContent gets changed 0. That is the only value its own skip check
            // accepts, so it can be skipped whenever its z() allows.
            GeneratePasswordContent(group, 0);
            group.f(-656765350);
            if (fullLayout) {
                group.f(-492369756);
                Object dialogValue = group.d0();
                if (dialogValue == emptyMarker) {
                    // showDialog starts false on the first pass and is reused afterwards. It is
                    // the single flag shared by the instructions button, the dialog's dismiss
                    // action and its confirm button.
                    dialogValue = d1.c_2.Y(Boolean.FALSE);
                    group.L0(dialogValue);
                }
                group.T(false);
                MutableState showDialog = (MutableState) dialogValue;
                q0.f_2 dividerModifier = t.l1_2.f(empty);
                float top;
                float bottom = top = 16;
                androidx.datastore.preferences.protobuf.i1_2.h(androidx.datastore.preferences.protobuf.i1_2.t(
                        t.l1_2.g(androidx.datastore.preferences.protobuf.i1_2.q(
                                androidx.datastore.preferences.protobuf.i1_2.s0(dividerModifier, 0.0F, top, 0.0F,
                                        bottom, 5),
                                0.25F), 1),
                        ((d0.b0) group.m(d0.c0_2.a_5)).s(), RectangleShapeKt.getRectangleShape()), group, 0);
                group.f(1157296644);
                // ShowDialog is built again only when showDialog differs from the stored key, so
                // the instructions button normally keeps one action object across passes.
                boolean changedShow = group.I(showDialog);
                Object showValue = group.d0();
                if (changedShow || showValue == emptyMarker) {
                    final class ShowDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        @Override
                        public final Object invoke() {
                            Boolean visible = Boolean.TRUE;
                            showDialog.setValue(visible);
                            return kotlin.Unit.INSTANCE;
                        }

                        public ShowDialog() {
                            super(0);
                        }
                    }
                    showValue = new ShowDialog();
                    group.L0(showValue);
                }
                group.T(false);
                // The instructions button sets the flag through ShowDialog and shows the shared
                // INSTRUCTIONS_BUTTON content.
                d0.v_2.a((kotlin.jvm.functions.Function0) showValue, null, false, null, null, null, null, null, null, app.mirivo.ActionLambdas.INSTRUCTIONS_BUTTON, group,
                        805306368, 510);
                // The dialog is composed only while showDialog holds true. HideDialog, cached on
                // the same state, is its dismiss action, so dismissing flips the flag back and the
                // next pass drops the dialog.
                if ((Boolean) showDialog.getValue()) {
                    group.f(1157296644);
                    boolean changedHide = group.I(showDialog);
                    Object hideValue = group.d0();
                    if (changedHide || hideValue == emptyMarker) {
                        final class HideDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                            @Override
                            public final Object invoke() {
                                Boolean visible = Boolean.FALSE;
                                showDialog.setValue(visible);
                                return kotlin.Unit.INSTANCE;
                            }

                            public HideDialog() {
                                super(0);
                            }
                        }
                        hideValue = new HideDialog();
                        group.L0(hideValue);
                    }
                    group.T(false);
                    // The confirm button wraps the same showDialog state in a DisableFlagAction.
                    // That action is rebuilt only when inner.I reports the state object as
                    // changed.
                    final class ConfirmButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                        @Override
                        public final Object invoke(Object arg1, Object arg2) {
                            f0.h_2 inner = (f0.h_2) arg1;
                            if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                                inner.e();
                            } else {
                                inner.f(1157296644);
                                MutableState<Boolean> dialogState = showDialog;
                                boolean changedState = inner.I(dialogState);
                                Object onClick = inner.g();
                                if (changedState || onClick == Composer.Companion.getEmpty()) {
                                    onClick = new DisableFlagAction(dialogState);
                                    inner.x(onClick);
                                }
                                inner.D();
                                d0.v_2.b((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null,
                                        app.mirivo.ActionLambdas.OK_TEXT_BUTTON, inner, 805306368, 510);
                            }
                            return kotlin.Unit.INSTANCE;
                        }

                        public ConfirmButton() {
                            super(2);
                        }
                    }
                    final class DismissButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                        @Override
                        public final Object invoke(Object arg1, Object arg2) {
                            f0.h_2 inner = (f0.h_2) arg1;
                            if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                                inner.e();
                            } else {
                                // CopyReleaseLinkAction is created on every pass, with no stored
                                // copy, and gets both context and the flag.
                                d0.v_2.b(new CopyReleaseLinkAction(context, showDialog), null, false, null, null, null,
                                        null, null, null, app.mirivo.ActionLambdas.COPY_PC_LINK_BUTTON, inner, 805306368, 510);
                            }
                            return kotlin.Unit.INSTANCE;
                        }

                        public DismissButton() {
                            super(2);
                        }
                    }
                    // The instructions dialog puts INSTRUCTIONS_TEXT and
                    // HELP_TEXT_WITH_PC_COMPANION in the two content slots after the buttons. Its
                    // dismiss position holds the cached HideDialog.
                    d0.k_2.b((kotlin.jvm.functions.Function0) hideValue, m0.b_2.b(group, -2122459881, new ConfirmButton()), null,
                            m0.b_2.b(group, -218796203, new DismissButton()), null, app.mirivo.ActionLambdas.INSTRUCTIONS_TEXT, app.mirivo.ActionLambdas.HELP_TEXT_WITH_PC_COMPANION, null, 0L,
                            0L, 0L, 0L, 0.0F, null, group, 1772592, 0, 16276);
                }
            }
            d.a_2.l(group, false, false, false, true);
            group.T(false);
            group.T(false);
            // A final element with 24 in its height call closes the inner column after the
            // optional instructions section.
            androidx.datastore.preferences.protobuf.i1_2.h(t.l1_2.g(t.l1_2.f(empty), 24), group, 6);
            group.T(false);
            group.T(false);
            group.T(true);
            group.T(false);
            group.T(false);
        }
        // restartModifier, restartAutoScan and restartFullLayout hold the values as they stand
        // after defaulting. defaults is passed unchanged, so the restarted call applies the same
        // fallbacks again.
        f0.z1_2 scope = group.W();
        if (scope != null) {
            q0.f_2 restartModifier = modifierValue;
            boolean restartAutoScan = autoScan;
            boolean restartFullLayout = fullLayout;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    MainScreen.ConnectScreen(restartModifier, restartAutoScan, restartFullLayout, inner,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Shows the current pairing password, or a touch icon when none is shown, and regenerates
     * PairingInfo.password from its two actions. It keeps two states across passes: shownPassword,
     * which starts as "", and textHeight, which starts at c2.f_2(0).
     */
    public static final void GeneratePasswordContent(f0.h_2 composer, int changed) {
        f0.i_2 group = composer.v(-997767356);
        // Unlike the other composables here, the skip test compares the whole changed value with 0
        // instead of masking bits.
        if (changed == 0 && group.z()) {
            group.e();
        } else {
            Object passwordValue = group.d0();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (passwordValue == emptyMarker) {
                // Because shownPassword starts empty, the first pass shows the tap_to_generate
                // icon and no password text.
                passwordValue = d1.c_2.Y("");
                group.L0(passwordValue);
            }
            MutableState shownPassword = (MutableState) passwordValue;
            f0.z2_2 localDensity = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 density = (c2.d_2) group.m(localDensity);
            group.f(-492369756);
            Object heightValue = group.d0();
            if (heightValue == emptyMarker) {
                // textHeight starts at c2.f_2(0), so the icon height is 0 until MeasureText has
                // stored a measured height and a later pass reads it.
                heightValue = d1.c_2.Y(new c2.f_2(0));
                group.L0(heightValue);
            }
            group.T(false);
            MutableState textHeight = (MutableState) heightValue;
            q0.f_2.a_2 empty = q0.f_2.a_2.l;
            group.f(1157296644);
            boolean changedHidden = group.I(shownPassword);
            Object hiddenValue = group.d0();
            if (changedHidden || hiddenValue == emptyMarker) {
                // GenerateHiddenPassword also replaces PairingInfo.password, but it sets
                // shownPassword to "". After it runs, the screen shows the icon while the new
                // password is in effect.
                final class GenerateHiddenPassword extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        // New 10-character pairing password, kept hidden.
                        StringBuilder builder = new StringBuilder();
                        // A new SecureRandom is made on each call. nextInt(13) returns 0 to 12,
                        // the index range of the 13-character alphabet used below.
                        Random random = new SecureRandom();
                        for (int index = 0; index < 10; index++) {
                            // "1234qweasdzxc" has 13 characters, and nextInt(13) picks one of
                            // them. Ten draws make the 10-character password.
                            builder.append("1234qweasdzxc".charAt(random.nextInt(13)));
                        }
                        String password = builder.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(password, "ret.toString()");
                        // PairingInfo.password is a shared static field, and both actions write
                        // it. With 13 distinct characters in each of 10 positions there are 13^10
                        // = 137,858,491,849 possible values.
                        PairingInfo.password = password;
                        // Setting "" rather than the password is what keeps the new value off the
                        // screen and brings the touch icon back.
                        shownPassword.setValue("");
                        return kotlin.Unit.INSTANCE;
                    }

                    public GenerateHiddenPassword() {
                        super(0);
                    }
                }
                hiddenValue = new GenerateHiddenPassword();
                group.L0(hiddenValue);
            }
            group.T(false);
            kotlin.jvm.functions.Function0 hiddenAction = (kotlin.jvm.functions.Function0) hiddenValue;
            group.f(1157296644);
            boolean changedShown = group.I(shownPassword);
            Object shownValue = group.d0();
            if (changedShown || shownValue == emptyMarker) {
                // GenerateShownPassword repeats the same draw and stores the result in both
                // PairingInfo.password and shownPassword. Each call draws a fresh password, so
                // triggering it again replaces the one on screen.
                final class GenerateShownPassword extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        // New 10-character pairing password, shown on screen.
                        StringBuilder builder = new StringBuilder();
                        Random random = new SecureRandom();
                        for (int index = 0; index < 10; index++) {
                            builder.append("1234qweasdzxc".charAt(random.nextInt(13)));
                        }
                        String password = builder.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(password, "ret.toString()");
                        PairingInfo.password = password;
                        shownPassword.setValue(password);
                        return kotlin.Unit.INSTANCE;
                    }

                    public GenerateShownPassword() {
                        super(0);
                    }
                }
                shownValue = new GenerateShownPassword();
                group.L0(shownValue);
            }
            group.T(false);
            // hiddenAction goes in the first action position and the shown variant in the second,
            // with 47 as the last argument. SavedPeerItem uses the same order and value for its
            // click and toggle actions.
            q0.f_2 clickable = q.u_2.e(empty, hiddenAction, (kotlin.jvm.functions.Function0) shownValue, 47);
            Alignment center = Alignment.Companion.getCenter();
            group.f(733328855);
            // The box centers its children, so the password text and the touch icon share the same
            // center point.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.g_2.c(center, false, group);
            group.f(-1323940314);
            c2.d_2 boxDensity = (c2.d_2) group.m(localDensity);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                    .m(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            m0.a_2 skippable = i1.r_2.a(clickable);
            if (!(group.a_5 instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.y();
            if (group.L) {
                group.r(constructor);
            } else {
                group.s();
            }
            group.x = false;
            androidx.datastore.preferences.protobuf.i1_2.D0(group, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.datastore.preferences.protobuf.i1_2.D0(group, boxDensity, ComposeUiNode.Companion.getSetDensity());
            androidx.datastore.preferences.protobuf.i1_2.D0(group, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            androidx.activity.e_2.h(0, skippable, c2.c_2.h(group, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), group), group,
                    2058660585, -1576664246);
            q0.f_2 fillWidth = t.l1_2.f(empty);
            group.f(511388516);
            boolean changedLayout = group.I(textHeight) | group.I(density);
            Object positionedValue = group.d0();
            if (changedLayout || positionedValue == emptyMarker) {
                final class MeasureText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    @Override
                    public final Object invoke(Object arg) {
                        i1.n_2 coordinates = (i1.n_2) arg;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                        // The height from coordinates.a() is converted through the captured
                        // density's D0 before being stored. A density change therefore also
                        // rebuilds this lambda, as keyed above.
                        int height = c2.k_2.b(coordinates.a());
                        float heightDp = density.D0(height);
                        c2.f_2 heightValue = new c2.f_2(heightDp);
                        textHeight.setValue(heightValue);
                        return kotlin.Unit.INSTANCE;
                    }

                    public MeasureText() {
                        super(1);
                    }
                }
                positionedValue = new MeasureText();
                group.L0(positionedValue);
            }
            group.T(false);
            // MeasureText is attached through o0_2 on the full-width modifier, so every new layout
            // of the password text refreshes textHeight.
            q0.f_2 textModifier = androidx.datastore.preferences.protobuf.i1_2.o0(fillWidth,
                    (kotlin.jvm.functions.Function1) positionedValue);
            long textSize = TextUnitKt.getSp(20);
            androidx.compose.ui.text.font.GenericFontFamily fontFamily = FontFamily.Companion.getMonospace();
            String value = (String) shownPassword.getValue();
            State heightState = textHeight;
            // The password text is drawn at 20 sp in monospace, whatever the shown value. When
            // shownPassword is "", it still lays out and is still measured.
            d0.d3_2.b(value, textModifier, 0L, textSize, null, null, fontFamily, 0L, null, new b2.h_2(3), 0L, 0,
                    false, 0, 0, null, null, group, 3072, 0, 130484);
            // With no password shown, the touch icon's height comes from textHeight. The icon
            // therefore takes the measured height of the text line in the same box instead of a
            // fixed size.
            if (((String) shownPassword.getValue()).length() == 0) {
                q0.f_2 iconModifier = t.l1_2.g(empty, ((c2.f_2) heightState.getValue()).l);
                d0.r0_2.a(n1.b_2.a(holmium.fnsync.ngp.R.drawable.outline_touch_app_24, group),
                        androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.tap_to_generate,
                                group),
                        iconModifier, ((d0.b0) group.m(d0.c0_2.a_5)).q(), group, 8, 0);
            }
            d.a_2.l(group, false, false, true, false);
            group.T(false);
        }
        f0.z1_2 scope = group.W();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    MainScreen.GeneratePasswordContent(inner,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            // The restarted call receives updateChangedFlags(changed | 1), which is not 0, so the
            // changed == 0 skip test above does not apply to that call.
            scope.d = new Restart();
        }
    }

    /**
     * Confirmation before removing a saved peer. Nothing is composed while visible is false.
     * Dismissing sets visible to false, and confirm is handled by EvictDeviceAction with savedPeer
     * and visible.
     */
    public static final void showEvictDialog(SavedPeer savedPeer, MutableState<Boolean> visible, f0.h_2 composer,
            int changed) {
        // Both parameters are checked at entry, so a null peer or state throws even while the
        // dialog would not be shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedPeer, "savedPeer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visible, "switch");
        f0.i_2 group = composer.v(334686632);
        // DismissEvict and the dialog are inside this check. While visible is false, nothing else
        // here runs before the Restart lambda is stored.
        if (visible.getValue().booleanValue()) {
            group.f(1157296644);
            boolean changedVisible = group.I(visible);
            Object dismissValue = group.d0();
            // DismissEvict is rebuilt only when inner state identity changes, that is, when a
            // different visible object is passed in.
            if (changedVisible || dismissValue == Composer.Companion.getEmpty()) {
                final class DismissEvict extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        visible.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }

                    public DismissEvict() {
                        super(0);
                    }
                }
                dismissValue = new DismissEvict();
                group.L0(dismissValue);
            }
            group.T(false);
            final class ConfirmButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        // EvictDeviceAction is created on every pass, with no stored copy, because
                        // it captures both savedPeer and visible.
                        d0.v_2.b(new EvictDeviceAction(savedPeer, visible), null, false, null, null, null, null, null,
                                null, app.mirivo.ActionLambdas.CONFIRM_YES_BUTTON, inner, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ConfirmButton() {
                    super(2);
                }
            }
            // Cancel wraps visible in a DisableFlagAction, cached on that state object, and shows
            // NO_ACTION_BUTTON.
            final class CancelButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        inner.f(1157296644);
                        MutableState<Boolean> state = visible;
                        boolean changedState = inner.I(state);
                        Object onClick = inner.g();
                        if (changedState || onClick == Composer.Companion.getEmpty()) {
                            onClick = new DisableFlagAction(state);
                            inner.x(onClick);
                        }
                        inner.D();
                        d0.v_2.b((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, app.mirivo.ActionLambdas.NO_ACTION_BUTTON, inner,
                                805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public CancelButton(int flags) {
                    super(2);
                }
            }
            final class EvictMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        // The confirmation text formats evict_confirm with savedPeer.name as its
                        // only argument, so the message names the peer being removed.
                        Object[] args = {savedPeer.name};
                        String string = androidx.compose.ui.platform.k2.m0(inner)
                                .getString(holmium.fnsync.ngp.R.string.evict_confirm, Arrays.copyOf(args, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id, *formatArgs)");
                        d0.d3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, inner, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public EvictMessage() {
                    super(2);
                }
            }
            // Dialog slots: DismissEvict as dismiss, ConfirmButton and CancelButton as the two
            // buttons, EVICT_ITEM in the slot after them, and EvictMessage as the body.
            d0.k_2.b((kotlin.jvm.functions.Function0) dismissValue, m0.b_2.b(group, 1973053051, new ConfirmButton()), null,
                    m0.b_2.b(group, 880417849, new CancelButton(changed)), null, app.mirivo.ActionLambdas.EVICT_ITEM,
                    m0.b_2.b(group, 1388948694, new EvictMessage()), null, 0L, 0L, 0L, 0L, 0.0F, null, group, 1772592,
                    0, 16276);
        }
        f0.z1_2 scope = group.W();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The restarted call gets the same savedPeer and visible, so it reads the flag
                    // again and shows or hides the dialog from its current value.
                    MainScreen.showEvictDialog(savedPeer, visible, inner, updated);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Renders one saved peer as a row: a computer icon and the name, then the uuid and the
     * formatted time, then either a checkbox when selectable or a menu button that hosts the
     * rename and evict dialogs. defaults bits 2, 4, 8 and 16 mark onClick, selectable, checked and
     * onCheckedChange as omitted, giving null, false, false and null. savedPeer has no default
     * bit.
     */
    public static final void SavedPeerItem(SavedPeer savedPeer, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, boolean selectable,
            boolean checked, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange, f0.h_2 composer, int changed,
            int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedPeer, "savedPeer");
        f0.i_2 group = composer.v(-1290580322);
        kotlin.jvm.functions.Function0<kotlin.Unit> clickAction;
        if ((defaults & 2) != 0) {
            clickAction = null;
        } else {
            clickAction = onClick;
        }
        if ((defaults & 4) != 0) {
            selectable = false;
        }
        if ((defaults & 8) != 0) {
            checked = false;
        }
        kotlin.jvm.functions.Function1 checkedCallback;
        if ((defaults & 0x10) != 0) {
            checkedCallback = null;
        } else {
            checkedCallback = onCheckedChange;
        }
        // The context is captured for PeerMenuContent, which receives it together with the three
        // flags and the peer.
        Context context = (Context) group.m(AndroidCompositionLocals_androidKt.getLocalContext());
        group.f(-492369756);
        Object menuValue = group.d0();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (menuValue == emptyMarker) {
            menuValue = d1.c_2.Y(Boolean.FALSE);
            group.L0(menuValue);
        }
        group.T(false);
        // Three flags are created on the first pass, all starting false: menuExpanded for the
        // menu, renameVisible for showRenameDialog and evictVisible for showEvictDialog.
        // PeerMenuContent receives all three.
        MutableState menuExpanded = (MutableState) menuValue;
        group.f(-492369756);
        Object renameValue = group.d0();
        if (renameValue == emptyMarker) {
            renameValue = d1.c_2.Y(Boolean.FALSE);
            group.L0(renameValue);
        }
        group.T(false);
        MutableState renameVisible = (MutableState) renameValue;
        group.f(-492369756);
        Object evictValue = group.d0();
        if (evictValue == emptyMarker) {
            evictValue = d1.c_2.Y(Boolean.FALSE);
            group.L0(evictValue);
        }
        group.T(false);
        MutableState evictVisible = (MutableState) evictValue;
        q0.f_2.a_2 empty = q0.f_2.a_2.l;
        group.f(1157296644);
        boolean changedClick = group.I(clickAction);
        Object clickValue = group.d0();
        // InvokeClick is cached per clickAction and checks for null when it runs. An item with no
        // onClick therefore still gets a non-null action that does nothing.
        if (changedClick || clickValue == emptyMarker) {
            kotlin.jvm.functions.Function0 action = clickAction;
            final class InvokeClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    kotlin.jvm.functions.Function0<kotlin.Unit> target = action;
                    if (target != null) {
                        target.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public InvokeClick() {
                    super(0);
                }
            }
            clickValue = new InvokeClick();
            group.L0(clickValue);
        }
        group.T(false);
        kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) clickValue;
        Boolean selectableBoxed = selectable;
        Boolean checkedBoxed = checked;
        // changed >> 9 is kept for the checkbox call below, which passes shifted & 0xe. For
        // example, changed 0x400 gives shifted 2 and checkbox flags 2.
        int shifted = changed >> 9;
        group.f(1618982084);
        // ToggleCheck captures selectable, checked and the callback when it is created, so it is
        // keyed on all three. With checked true it calls the callback with false, and with
        // selectable false it does nothing.
        boolean changedToggle = group.I(selectableBoxed) | group.I(checkedCallback) | group.I(checkedBoxed);
        Object toggleValue = group.d0();
        if (changedToggle || toggleValue == emptyMarker) {
            kotlin.jvm.functions.Function1 callback = checkedCallback;
            boolean isSelectable = selectable;
            boolean isChecked = checked;
            final class ToggleCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    // In selection mode a long press flips the checkbox.
                    if (isSelectable) {
                        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> target = callback;
                        if (target != null) {
                            target.invoke(!isChecked);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ToggleCheck() {
                    super(0);
                }
            }
            toggleValue = new ToggleCheck();
            group.L0(toggleValue);
        }
        group.T(false);
        q0.f_2 clickable = q.u_2.e(empty, clickHandler, (kotlin.jvm.functions.Function0) toggleValue, 47);
        float small = 8;
        // The row's padding is built on top of the clickable modifier, so the padded area also
        // receives the click and toggle actions.
        q0.f_2 padded = androidx.datastore.preferences.protobuf.i1_2.r0(clickable, 16, small, small, small);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        group.f(693286680);
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.e1_2.a(start, centerVertically, group);
        group.f(-1323940314);
        f0.z2_2 localDensity = androidx.compose.ui.platform.w0_2.e_3;
        c2.d_2 density = (c2.d_2) group.m(localDensity);
        CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
        CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                .m(localViewConfiguration);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        m0.a_2 rowSkippable = i1.r_2.a(padded);
        f0.d_2 applier = group.a_5;
        if (!(applier instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        group.y();
        if (group.L) {
            group.r(constructor);
        } else {
            group.s();
        }
        group.x = false;
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        androidx.datastore.preferences.protobuf.i1_2.D0(group, rowPolicy, setMeasurePolicy);
        Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
        androidx.datastore.preferences.protobuf.i1_2.D0(group, density, setDensity);
        Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        androidx.datastore.preferences.protobuf.i1_2.D0(group, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        androidx.activity.e_2.h(0, rowSkippable, c2.c_2.h(group, viewConfiguration, setViewConfiguration, group),
                group, 2058660585, -368366406);
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        t.r0_2 weight = new t.r0_2(true);
        Alignment.Horizontal startAlign = Alignment.Companion.getStart();
        group.f(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), startAlign, group);
        group.f(-1323940314);
        c2.d_2 columnDensity = (c2.d_2) group.m(localDensity);
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
        androidx.compose.ui.platform.ViewConfiguration columnViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                .m(localViewConfiguration);
        m0.a_2 columnSkippable = i1.r_2.a(weight);
        if (!(applier instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        group.y();
        if (group.L) {
            group.r(constructor);
        } else {
            group.s();
        }
        group.x = false;
        boolean checkedValue = checked;
        boolean selectableValue = selectable;
        androidx.activity.e_2.h(0, columnSkippable,
                c2.c_2.i(group, columnPolicy, setMeasurePolicy, group, columnDensity, setDensity, group,
                        columnLayoutDirection, setLayoutDirection, group, columnViewConfiguration,
                        setViewConfiguration, group),
                group, 2058660585, 2126468996);
        Alignment.Vertical top = Alignment.Companion.getTop();
        group.f(693286680);
        androidx.compose.ui.layout.MeasurePolicy nameRowPolicy = t.e1_2.a(start, top, group);
        group.f(-1323940314);
        c2.d_2 nameRowDensity = (c2.d_2) group.m(localDensity);
        androidx.compose.ui.unit.LayoutDirection nameRowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
        androidx.compose.ui.platform.ViewConfiguration nameRowViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                .m(localViewConfiguration);
        m0.a_2 nameRowSkippable = i1.r_2.a(empty);
        if (!(applier instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        group.y();
        if (group.L) {
            group.r(constructor);
        } else {
            group.s();
        }
        group.x = false;
        androidx.activity.e_2.h(0, nameRowSkippable,
                c2.c_2.i(group, nameRowPolicy, setMeasurePolicy, group, nameRowDensity, setDensity, group,
                        nameRowLayoutDirection, setLayoutDirection, group, nameRowViewConfiguration,
                        setViewConfiguration, group),
                group, 2058660585, -659698016);
        float iconAlpha;
        // Trusted peers get 1.0F and others 0.5F. That value goes into the icon's modifier through
        // q, the same call the uuid and time lines below make with 0.5F.
        if (savedPeer.isTrusted()) {
            iconAlpha = 1.0F;
        } else {
            iconAlpha = 0.5F;
        }
        q0.f_2 iconModifier = androidx.datastore.preferences.protobuf.i1_2.q(empty, iconAlpha);
        d0.r0_2.a(n1.b_2.a(holmium.fnsync.ngp.R.drawable.twotone_computer_online_24, group), "", iconModifier,
                ((d0.b0) group.m(d0.c0_2.a_5)).q(), group, 56, 0);
        float none = 0;
        q0.f_2 nameModifier = androidx.datastore.preferences.protobuf.i1_2.r0(empty, small, none, none, none);
        // The name sits in the inner row with small, that is 8, in its first padding position,
        // beside the icon.
        d0.d3_2.b(savedPeer.name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, group, 48, 0, 131068);
        d.a_2.l(group, false, false, true, false);
        group.T(false);
        float gap = 4;
        q0.f_2 idModifier = androidx.datastore.preferences.protobuf.i1_2
                .q(androidx.datastore.preferences.protobuf.i1_2.r0(empty, none, gap, none, none), 0.5F);
        long idSize = TextUnitKt.getSp(14);
        // The uuid and the time lines use the same 14 sp size and the same modifier shape, one
        // under the other in the weighted column.
        d0.d3_2.b(savedPeer.uuid, idModifier, 0L, idSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, group, 3120, 0, 131060);
        q0.f_2 timeModifier = androidx.datastore.preferences.protobuf.i1_2
                .q(androidx.datastore.preferences.protobuf.i1_2.r0(empty, none, gap, none, none), 0.5F);
        long timeSize = TextUnitKt.getSp(14);
        String timeText;
        // savedPeer.time is formatted through the shared PreferenceKeys.timeFormat on every pass.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeText = PreferenceKeys.timeFormat.format(savedPeer.time), "format(savedPeer.time)");
        d0.d3_2.b(timeText, timeModifier, 0L, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, group, 3120, 0, 131060);
        d.a_2.l(group, false, false, true, false);
        group.T(false);
        // selectableValue decides the trailing control. Only the non-selectable branch composes
        // showRenameDialog and showEvictDialog, so switching a row into selection mode removes any
        // open rename or evict dialog from it.
        if (selectableValue) {
            group.f(-176637975);
            group.f(1157296644);
            kotlin.jvm.functions.Function1 callback = checkedCallback;
            boolean changedCallback = group.I(callback);
            Object checkValue = group.d0();
            if (changedCallback || checkValue == emptyMarker) {
                // ForwardCheck passes the checkbox's new value to the nullable callback and is
                // rebuilt only when that callback changes. The checkbox shows checkedValue, not
                // any local state.
                final class ForwardCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> target = callback;
                        if (target != null) {
                            target.invoke(value);
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    public ForwardCheck() {
                        super(1);
                    }
                }
                checkValue = new ForwardCheck();
                group.L0(checkValue);
            }
            group.T(false);
            d0.y_2.a(checkedValue, (kotlin.jvm.functions.Function1) checkValue, null, false, null, null, group, shifted & 0xe, 60);
            group.T(false);
            checkedCallback = callback;
        } else {
            group.f(-176637778);
            group.f(1157296644);
            boolean changedMenu = group.I(menuExpanded);
            Object openValue = group.d0();
            if (changedMenu || openValue == emptyMarker) {
                // OpenMenu sets menuExpanded to true through setSwitchValue and is cached on that
                // state.
                final class OpenMenu extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        MainScreen.setSwitchValue(menuExpanded, true);
                        return kotlin.Unit.INSTANCE;
                    }

                    public OpenMenu() {
                        super(0);
                    }
                }
                openValue = new OpenMenu();
                group.L0(openValue);
            }
            group.T(false);
            kotlin.jvm.functions.Function0 openMenu = (kotlin.jvm.functions.Function0) openValue;
            final class MenuButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        d0.r0_2.a(n1.b_2.a(holmium.fnsync.ngp.R.drawable.baseline_more_vert_24, inner), "", null, 0L,
                                inner, 56, 12);
                        MutableState<Boolean> expanded = menuExpanded;
                        // The menu's expanded flag is read from menuExpanded on each pass of
                        // MenuButton. A DisableFlagAction on the same state, cached per state
                        // object, is passed in the position right after it.
                        boolean expandedValue = expanded.getValue().booleanValue();
                        inner.f(1157296644);
                        boolean changedExpanded = inner.I(expanded);
                        Object dismissValue = inner.g();
                        if (changedExpanded || dismissValue == Composer.Companion.getEmpty()) {
                            dismissValue = new DisableFlagAction(expanded);
                            inner.x(dismissValue);
                        }
                        inner.D();
                        d0.m_2.a(expandedValue, (kotlin.jvm.functions.Function0) dismissValue, null, 0L, null,
                                m0.b_2.b(inner, -1629119129,
                                        new PeerMenuContent(renameVisible, menuExpanded, evictVisible, context,
                                                savedPeer)),
                                inner, 196608, 28);
                        SavedPeer peer = savedPeer;
                        // Both dialogs get flags 56 and their own states. showEvictDialog composes
                        // nothing until evictVisible is true, while showRenameDialog first sets up
                        // its name state on every pass.
                        MainScreen.showRenameDialog(peer, renameVisible, inner, 56);
                        MainScreen.showEvictDialog(peer, evictVisible, inner, 56);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public MenuButton() {
                    super(2);
                }
            }
            m0.a_2 menuContent = m0.b_2.b(group, 1659443737, new MenuButton());
            // The menu button's click runs openMenu, and its content, MenuButton, hosts the icon,
            // the menu and both dialogs under one key.
            d0.q0_2.a(openMenu, null, false, null, null, menuContent, group, 196608, 30);
            group.T(false);
        }
        d.a_2.l(group, false, false, true, false);
        group.T(false);
        f0.z1_2 scope = group.W();
        if (scope != null) {
            // Restart passes clickAction, checkedCallback, selectableValue and checkedValue, all
            // values after defaulting, together with the same defaults bits.
            kotlin.jvm.functions.Function0 restartClick = clickAction;
            kotlin.jvm.functions.Function1 restartCallback = checkedCallback;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    MainScreen.SavedPeerItem(savedPeer, restartClick, selectableValue, checkedValue, restartCallback,
                            inner, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Known-peers pane: backdrop box, gradient strip, title bar and a lazy list of saved peers
     * from SavedPeerMap.database.savedPeerDao().getAllFlow(). The selection-mode flag and the selection
     * map are held here and passed to both the title actions and the item content.
     */
    public static final void KnownPcsList(q0.f_2 modifier, LazyListState listState, f0.h_2 composer, int changed,
            int defaults) {
        int dirty = changed;
        f0.i_2 group = composer.v(-562893851);
        int modifierDefault = defaults & 1;
        q0.f_2 modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierValue = modifier;
            dirty = (group.I(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        LazyListState stateValue;
        if ((changed & 0x70) == 0) {
            int stateFlag;
            if ((defaults & 2) == 0) {
                stateValue = listState;
                if (group.I(listState)) {
                    stateFlag = 32;
                } else {
                    stateFlag = 16;
                }
            } else {
                stateValue = listState;
                stateFlag = 16;
            }
            dirty |= stateFlag;
        } else {
            stateValue = listState;
        }
        // With both defaults set and changed equal to 0, dirty is 6 | 16 = 0x16, and 0x16 & 0x5b =
        // 0x12, which is 18. The skip branch then opens when z() also returns true.
        if ((dirty & 0x5b) == 18 && group.z()) {
            group.e();
        } else {
            group.x0();
            q0.f_2 empty = q0.f_2.a_2.l;
            // When changed has its lowest bit set and a0() returns false, the defaults step is
            // passed over and only the state bits are cleared for a defaulted listState. Otherwise
            // the modifier falls back to empty and a defaulted state is taken from
            // a1.b_2.x(group).
            if ((changed & 1) != 0 && !group.a0()) {
                group.e();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = empty;
                }
                if ((defaults & 2) != 0) {
                    stateValue = a1.b_2.x(group);
                    // Clearing 0x70 after defaulting means the list call gets no state bits for a
                    // state made here. For example, dirty 0x16 becomes 0x06, and dirty & 0x70 | 6
                    // below is then 6.
                    dirty &= ~0x70;
                }
            }
            group.U();
            Context context = (Context) group.m(AndroidCompositionLocals_androidKt.getLocalContext());
            // The peer state starts from the empty list until the DAO source delivers a list.
            State peers = d1.c_2.w(SavedPeerMap.database.savedPeerDao().getAllFlow(), CollectionsKt.emptyList(), group);
            group.f(-492369756);
            Object modeValue = group.d0();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (modeValue == emptyMarker) {
                modeValue = d1.c_2.Y(Boolean.FALSE);
                group.L0(modeValue);
            }
            group.T(false);
            // selectionMode starts false, so the title bar first shows no actions.
            MutableState selectionMode = (MutableState) modeValue;
            group.f(-492369756);
            Object selectionValue = group.d0();
            if (selectionValue == emptyMarker) {
                selectionValue = new SnapshotStateMap<>();
                group.L0(selectionValue);
            }
            group.T(false);
            // selection is a SnapshotStateMap with Unit values, used as a set of keys. It is
            // created once per composition slot, and nothing in this method clears it when
            // selectionMode changes.
            SnapshotStateMap selection = (SnapshotStateMap) selectionValue;
            f0.z2_2 localColors = d0.c0_2.a_5;
            long background = ((d0.b0) group.m(localColors)).a();
            androidx.compose.ui.graphics.Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The outer box gets the colour value a() from the local colour set over a rectangle,
            // then goes through q.u_2.d with NoOpAction.INSTANCE as its action.
            q0.f_2 boxModifier = q.u_2.d(
                    t.l1_2.f(androidx.datastore.preferences.protobuf.i1_2.t(modifierValue, background, rectangle)),
                    NoOpAction.INSTANCE, 6);
            group.f(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.g_2.c(topStart, false, group);
            group.f(-1323940314);
            f0.z2_2 localDensity = androidx.compose.ui.platform.w0_2.e_3;
            c2.d_2 density = (c2.d_2) group.m(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                    .m(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            m0.a_2 boxSkippable = i1.r_2.a(boxModifier);
            f0.d_2 applier = group.a_5;
            if (!(applier instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.y();
            if (group.L) {
                group.r(constructor);
            } else {
                group.s();
            }
            group.x = false;
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.datastore.preferences.protobuf.i1_2.D0(group, boxPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            androidx.datastore.preferences.protobuf.i1_2.D0(group, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            androidx.datastore.preferences.protobuf.i1_2.D0(group, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            androidx.activity.e_2.h(0, boxSkippable, c2.c_2.h(group, viewConfiguration, setViewConfiguration, group),
                    group, 2058660585, -1975979413);
            // The strip's modifier chains a full-width element with 8 in its height call, -8 in
            // the next call and 0.3F in the last.
            q0.f_2 shadowModifier = androidx.datastore.preferences.protobuf.i1_2
                    .q(d1.c_2.a0(t.l1_2.g(t.l1_2.f(empty), 8), -8), 0.3F);
            // Vertical gradient from transparent to the theme tint.
            v0.s_2[] colors = new v0.s_2[2];
            long transparent = v0.s_2.e;
            colors[0] = new v0.s_2(transparent);
            long tint = ((d0.b0) group.m(localColors)).q();
            colors[1] = new v0.s_2(tint);
            List colorList = CollectionsKt.listOf(colors);
            long startOffset = OffsetKt.Offset(0.0F, 0.0F);
            long endOffset = OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
            // The gradient runs along y from Offset(0, 0) to an infinite end offset, with the two
            // colours in list order: transparent first, tint second.
            v0.a0_2 gradient = new v0.a0_2(colorList, startOffset, endOffset, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shadowModifier, "<this>");
            q0.f_2 gradientModifier = shadowModifier.a0(new q.h_2(null, gradient, 1.0F, rectangle, 1));
            group.f(733328855);
            androidx.compose.ui.layout.MeasurePolicy gradientPolicy = t.g_2.c(topStart, false, group);
            group.f(-1323940314);
            c2.d_2 gradientDensity = (c2.d_2) group.m(localDensity);
            androidx.compose.ui.unit.LayoutDirection gradientLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration gradientViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                    .m(localViewConfiguration);
            m0.a_2 gradientSkippable = i1.r_2.a(gradientModifier);
            if (!(applier instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.y();
            if (group.L) {
                group.r(constructor);
            } else {
                group.s();
            }
            group.x = false;
            androidx.activity.e_2.h(0, gradientSkippable,
                    c2.c_2.i(group, gradientPolicy, setMeasurePolicy, group, gradientDensity, setDensity, group,
                            gradientLayoutDirection, setLayoutDirection, group, gradientViewConfiguration,
                            setViewConfiguration, group),
                    group, 2058660585, -430670223);
            d.a_2.l(group, false, false, true, false);
            group.T(false);
            q0.f_2 listColumnModifier = t.l1_2.f(empty);
            group.f(-483455358);
            androidx.compose.ui.layout.MeasurePolicy listColumnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), group);
            group.f(-1323940314);
            c2.d_2 listColumnDensity = (c2.d_2) group.m(localDensity);
            androidx.compose.ui.unit.LayoutDirection listColumnLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) group.m(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration listColumnViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) group
                    .m(localViewConfiguration);
            m0.a_2 listColumnSkippable = i1.r_2.a(listColumnModifier);
            if (!(applier instanceof f0.d_2)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.y();
            if (group.L) {
                group.r(constructor);
            } else {
                group.s();
            }
            group.x = false;
            androidx.activity.e_2.h(0, listColumnSkippable,
                    c2.c_2.i(group, listColumnPolicy, setMeasurePolicy, group, listColumnDensity, setDensity, group,
                            listColumnLayoutDirection, setLayoutDirection, group, listColumnViewConfiguration,
                            setViewConfiguration, group),
                    group, 2058660585, 802595553);
            String title = androidx.datastore.preferences.protobuf.i1_2.H0(holmium.fnsync.ngp.R.string.known_pcs, group);
            m0.a_2 actions;
            // Title actions exist only while selectionMode is true. Otherwise the title bar gets
            // null in that slot, so the selection menu disappears as soon as the mode flag is
            // cleared.
            if (!(Boolean) selectionMode.getValue()) {
                actions = null;
            } else {
                // KnownPcsMenuButton receives the selection map, the peer state, the mode flag and
                // the context, the same objects the rows use, so changes made by either side are
                // seen by the other.
                actions = m0.b_2.b(group, 1090032660, new KnownPcsMenuButton(selection, peers, selectionMode, context));
            }
            TitleBars.TitleBar(null, title, null, actions, null, group, 0, 21);
            q0.f_2 listModifier = t.l1_2.f(empty);
            group.f(1618982084);
            boolean changedList = group.I(peers) | group.I(selectionMode) | group.I(selection);
            Object contentValue = group.d0();
            if (changedList || contentValue == emptyMarker) {
                final class ListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    @Override
                    public final Object invoke(Object arg) {
                        u.o0_2 listScope = (u.o0_2) arg;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                        State<List<SavedPeer>> peerState = (State) peers;
                        // The item count is read from the peer state each time the list content
                        // runs, and SavedPeerKeyProvider works over the same state, so the keys and the
                        // count come from one list.
                        int size = peerState.getValue().size();
                        SavedPeerKeyProvider key = new SavedPeerKeyProvider(peerState);
                        SnapshotStateMap<String, kotlin.Unit> selected = selection;
                        MutableState<Boolean> mode = selectionMode;
                        // Each row's content is KnownPcItemContent with the mode flag, the peer
                        // state and the selection map, wrapped by m0.b_2.c under a fixed key.
                        m0.a_2 itemContent = m0.b_2.c(1805927742, new KnownPcItemContent(mode, peerState, selected), true);
                        listScope.b(size, key, u.n0_2.m, itemContent);
                        return kotlin.Unit.INSTANCE;
                    }

                    public ListContent() {
                        super(1);
                    }
                }
                contentValue = new ListContent();
                group.L0(contentValue);
            }
            group.T(false);
            // The list uses stateValue, the caller's state or the one made above, and receives
            // dirty & 0x70 | 6 as its flags.
            u.e_2.a(listModifier, stateValue, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) contentValue, group,
                    dirty & 0x70 | 6, 252);
            d.a_2.l(group, false, false, true, false);
            d.a_2.l(group, false, false, false, true);
            group.T(false);
            group.T(false);
        }
        f0.z1_2 scope = group.W();
        if (scope != null) {
            q0.f_2 restartModifier = modifierValue;
            LazyListState restartState = stateValue;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The restarted call reuses restartState. A state made on the defaulted path
                    // is passed in again, while defaults still carries bit 2.
                    MainScreen.KnownPcsList(restartModifier, restartState, inner, updated, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Rename dialog for savedPeer, shown while visible is true. The edited name lives in newName,
     * created from savedPeer.name the first time and kept for the life of this slot. Reopening the
     * dialog shows the last edited text, and a later change to savedPeer.name is not picked up
     * here.
     */
    public static final void showRenameDialog(SavedPeer savedPeer, MutableState<Boolean> visible, f0.h_2 composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedPeer, "savedPeer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visible, "switch");
        f0.i_2 group = composer.v(-1501959319);
        // The name state is set up before the visibility check, so it exists, and keeps its text,
        // even while the dialog is hidden.
        Object nameValue = group.d0();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (nameValue == emptyMarker) {
            nameValue = d1.c_2.Y(savedPeer.name);
            group.L0(nameValue);
        }
        MutableState newName = (MutableState) nameValue;
        // The focus requester, the dismiss action and the dialog are set up only while visible is
        // true.
        if (visible.getValue().booleanValue()) {
            group.f(-492369756);
            Object focusValue = group.d0();
            if (focusValue == emptyMarker) {
                // The focus requester is created once and shared with NameField, which attaches it
                // to the text field and to RequestFocusAction.
                focusValue = new t0.t_2();
                group.L0(focusValue);
            }
            group.T(false);
            t0.t_2 focusRequester = (t0.t_2) focusValue;
            group.f(1157296644);
            // DismissRename sets visible to false and is rebuilt only when a different visible
            // object is passed in.
            boolean changedVisible = group.I(visible);
            Object dismissValue = group.d0();
            if (changedVisible || dismissValue == emptyMarker) {
                final class DismissRename extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        visible.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }

                    public DismissRename() {
                        super(0);
                    }
                }
                dismissValue = new DismissRename();
                group.L0(dismissValue);
            }
            group.T(false);
            final class ConfirmButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        // DeleteDeviceAction is created on every pass and gets visible, savedPeer
                        // and the current newName state.
                        d0.v_2.b(new DeleteDeviceAction(visible, savedPeer, newName), null, false, null, null, null,
                                null, null, null, app.mirivo.ActionLambdas.OK_ACTION_BUTTON, inner, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ConfirmButton() {
                    super(2);
                }
            }
            final class CancelButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        inner.f(1157296644);
                        // Cancel wraps visible in a DisableFlagAction cached on that state and
                        // shows CANCEL_TEXT_BUTTON.
                        MutableState<Boolean> state = visible;
                        boolean changedState = inner.I(state);
                        Object onClick = inner.g();
                        if (changedState || onClick == Composer.Companion.getEmpty()) {
                            onClick = new DisableFlagAction(state);
                            inner.x(onClick);
                        }
                        inner.D();
                        d0.v_2.b((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, app.mirivo.ActionLambdas.CANCEL_TEXT_BUTTON, inner,
                                805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public CancelButton(int flags) {
                    super(2);
                }
            }
            final class NameField extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                        inner.e();
                    } else {
                        q0.f_2.a_2 empty = q0.f_2.a_2.l;
                        t0.t_2 requester = focusRequester;
                        // The field's modifier first attaches the requester through k2.N and then
                        // adds RequestFocusAction through o0_2, the same call
                        // GeneratePasswordContent uses to attach MeasureText.
                        q0.f_2 focused = androidx.compose.ui.platform.k2.N(empty, requester);
                        Object positionedValue = inner.g();
                        Object marker = Composer.Companion.getEmpty();
                        // RequestFocusAction is stored on first fill with the requester of that
                        // moment. The requester itself is remembered above, so the two stay
                        // paired.
                        if (positionedValue == marker) {
                            positionedValue = new RequestFocusAction(requester);
                            inner.x(positionedValue);
                        }
                        q0.f_2 fieldModifier = androidx.datastore.preferences.protobuf.i1_2.o0(focused,
                                (kotlin.jvm.functions.Function1) positionedValue);
                        MutableState<String> text = newName;
                        // The field shows newName's current value on each pass, and
                        // TextUpdateHandler is the only writer of newName in this method.
                        String value = text.getValue();
                        inner.f(1157296644);
                        boolean changedText = inner.I(text);
                        Object onValueChange = inner.g();
                        if (changedText || onValueChange == marker) {
                            // TextUpdateHandler is rebuilt only when the text state object changes.
                            onValueChange = new TextUpdateHandler(text);
                            inner.x(onValueChange);
                        }
                        inner.D();
                        d0.u2_2.a(value, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, false, false, null, null, null, null,
                                null, null, false, null, null, null, false, 0, 0, null, null, null, inner, 0, 0, 0,
                                2097144);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public NameField() {
                    super(2);
                }
            }
            // Dialog slots: DismissRename as dismiss, ConfirmButton and CancelButton as buttons,
            // RENAME_ITEM after them, and NameField as the body.
            d0.k_2.b((kotlin.jvm.functions.Function0) dismissValue, m0.b_2.b(group, 1802535164, new ConfirmButton()), null,
                    m0.b_2.b(group, -39940550, new CancelButton(changed)), null, app.mirivo.ActionLambdas.RENAME_ITEM,
                    m0.b_2.b(group, -656170473, new NameField()), null, 0L, 0L, 0L, 0L, 0.0F, null, group, 1772592, 0,
                    16276);
        }
        f0.z1_2 scope = group.W();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainScreen.showRenameDialog(savedPeer, visible, inner, updated);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Dialog that shows the scanned text with copy, share and clear buttons.
     * NoOpAction.INSTANCE is its dismiss action. QrScannerButton calls this only
     * while the text is non-empty.
     */
    public static final void showPasswordActions(Context context, MutableState<String> content, f0.h_2 composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        f0.i_2 group = composer.v(1042896084);
        final class ActionRow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object arg1, Object arg2) {
                f0.h_2 inner = (f0.h_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                    inner.e();
                } else {
                    // The three action buttons share one row, spaced evenly and centered
                    // vertically.
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
                    inner.f(693286680);
                    q0.f_2.a_2 empty = q0.f_2.a_2.l;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.e1_2.a(arrangement, Alignment.Companion.getCenterVertically(), inner);
                    inner.f(-1323940314);
                    c2.d_2 density = (c2.d_2) inner.m(androidx.compose.ui.platform.w0_2.e_3);
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) inner.m(CompositionLocalsKt.getLocalLayoutDirection());
                    androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) inner
                            .m(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    m0.a_2 skippable = i1.r_2.a(empty);
                    if (!(inner.G() instanceof f0.d_2)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    inner.y();
                    if (inner.q()) {
                        inner.r(constructor);
                    } else {
                        inner.s();
                    }
                    inner.F();
                    androidx.datastore.preferences.protobuf.i1_2.D0(inner, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    androidx.datastore.preferences.protobuf.i1_2.D0(inner, density, ComposeUiNode.Companion.getSetDensity());
                    androidx.datastore.preferences.protobuf.i1_2.D0(inner, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    skippable.invoke(d.a_2.j(inner, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), inner), inner, 0);
                    inner.f(2058660585);
                    inner.f(-1900549248);
                    // SendTextAction and CopyTextAction are created with context and content on
                    // every pass. ClearTextAction below is kept and rebuilt only when content
                    // changes.
                    d0.v_2.b(new SendTextAction(context, content), null, false, null, null, null, null, null, null,
                            app.mirivo.ActionLambdas.SEND_TO_PC_BUTTON, inner, 805306368, 510);
                    d0.v_2.b(new CopyTextAction(context, content), null, false, null, null, null, null, null, null,
                            app.mirivo.ActionLambdas.COPY_TEXT_BUTTON, inner, 805306368, 510);
                    inner.f(1157296644);
                    boolean changedContent = inner.I(content);
                    Object clearValue = inner.g();
                    if (changedContent || clearValue == Composer.Companion.getEmpty()) {
                        clearValue = new ClearTextAction(content);
                        inner.x(clearValue);
                    }
                    inner.D();
                    // ClearTextAction is shown with OK_DIALOG_BUTTON content. Once content is
                    // empty, QrScannerButton stops calling showPasswordActions, so emptying
                    // content is what removes this dialog.
                    d0.v_2.b((kotlin.jvm.functions.Function0) clearValue, null, false, null, null, null, null, null, null, app.mirivo.ActionLambdas.OK_DIALOG_BUTTON, inner,
                            805306368, 510);
                    inner.D();
                    inner.D();
                    inner.E();
                    inner.D();
                    inner.D();
                }
                return kotlin.Unit.INSTANCE;
            }

            public ActionRow(int flags) {
                super(2);
            }
        }
        final class ContentText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object arg1, Object arg2) {
                f0.h_2 inner = (f0.h_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && inner.z()) {
                    inner.e();
                } else {
                    f0.n1_2 currentComposer = f0.e0_2.a;
                    // The body reads content.getValue() on each pass, so the text follows the
                    // state that the scan handler writes.
                    d0.d3_2.b(content.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, inner, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            public ContentText() {
                super(2);
            }
        }
        // The dismiss position holds NoOpAction.INSTANCE and the second button slot is null, so
        // ActionRow supplies all of the dialog's buttons. The title slot holds INVALID_QR_TITLE.
        d0.k_2.b(NoOpAction.INSTANCE, m0.b_2.b(group, -1048712932, new ActionRow(changed)), null, null,
                null, app.mirivo.ActionLambdas.INVALID_QR_TITLE, m0.b_2.b(group, 39086817, new ContentText()), null, 0L, 0L, 0L, 0L, 0.0F, null,
                group, 1769526, 0, 16284);
        f0.z1_2 scope = group.W();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainScreen.showPasswordActions(context, content, inner, updated);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Full-width scan button plus the scan pipeline. It resolves an ActivityResultRegistryOwner,
     * registers a launcher for the j6.q_2 contract, and treats each result as either a peer
     * description or plain text. With autoScan true the scan is also started from an effect.
     * defaults bit 1 marks autoScan as omitted, which then becomes false.
     */
    public static final void QrScannerButton(boolean autoScan, f0.h_2 composer, int changed, int defaults) {
        int dirty = changed;
        f0.i_2 group = composer.v(1628096288);
        int autoScanDefault = defaults & 1;
        if (autoScanDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // With autoScan defaulted, dirty = changed | 6 and 6 & 0xb = 2, so a defaulted call
            // can be skipped when z() allows.
            dirty = (group.c(autoScan) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && group.z()) {
            group.e();
        } else {
            if (autoScanDefault != 0) {
                autoScan = false;
            }
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) group.m(localContext);
            group.f(-492369756);
            Object textValue = group.d0();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (textValue == emptyMarker) {
                textValue = d1.c_2.Y("");
                group.L0(textValue);
            }
            group.T(false);
            MutableState scannedText = (MutableState) textValue;
            group.f(780081623);
            // scannedText also acts as the dialog switch: any non-empty text composes
            // showPasswordActions with flags 56, and an empty string leaves it out.
            if (((CharSequence) scannedText.getValue()).length() > 0) {
                showPasswordActions(context, scannedText, group, 56);
            }
            group.T(false);
            // A new contract object is made on every pass. It reaches the launcher through
            // currentContract and the register effect directly, and it is one of the three keys
            // checked before that effect is stored again.
            j6.q_2 contract = new j6.q_2();
            final class HandleScanResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object arg) {
                    String contents = ((j6.r_2) arg).a;
                    // A result with null contents changes nothing, so a cancelled scan leaves
                    // scannedText and any open dialog as they were.
                    if (contents != null) {
                        // A JSON payload describes a peer to connect to; anything else is shown as text.
                        try {
                            // Only a JSON object gets past this constructor. A scan of [1,2] or
                            // plain text such as hello throws JSONException here and is stored in
                            // scannedText, which opens the text dialog. A JSONException raised by
                            // the Client constructor takes the same branch, so the toast shows
                            // only after both steps succeed.
                            JSONObject object = new JSONObject(contents);
                            // The new Client is not kept in any variable here. The
                            // toast follows once the constructor returns.
                            new Client(object, null, "");
                            Context toastContext = context;
                            Toast.makeText(toastContext, toastContext.getString(holmium.fnsync.ngp.R.string.connecting),
                                    Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            scannedText.setValue(contents);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public HandleScanResult() {
                    super(1);
                }
            }
            // onResult is made on every pass and reaches the register effect through
            // currentOnResult, the value g0 returns for it.
            HandleScanResult onResult = new HandleScanResult();
            group.f(-1408504823);
            State currentContract = d1.c_2.g0(contract, group);
            State currentOnResult = d1.c_2.g0(onResult, group);
            Object[] inputs = new Object[0];
            a.e_2 keyFactory = a.e_2.m;
            Context ownerContext = null;
            Object keyValue = androidx.lifecycle.b0.t(inputs, null, keyFactory, group, 6);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyValue, "rememberSaveable { UUID.randomUUID().toString() }");
            String key = (String) keyValue;
            f0.u0_2 localRegistryOwner = a.i_2.a_5;
            group.f(1418020823);
            androidx.activity.result.ActivityResultRegistryOwner owner = (androidx.activity.result.ActivityResultRegistryOwner) group
                    .m(a.i_2.a_5);
            // If no owner is provided, the loop follows getBaseContext from the local context and
            // stops at the first context that implements ActivityResultRegistryOwner. For example,
            // a wrapper around such an activity resolves on the second step. A chain that reaches
            // a context that is not a ContextWrapper leaves ownerContext null.
            if (owner == null) {
                Context innerContext = (Context) group.m(localContext);
                while (innerContext instanceof ContextWrapper) {
                    if (innerContext instanceof androidx.activity.result.ActivityResultRegistryOwner) {
                        ownerContext = innerContext;
                        break;
                    }
                    innerContext = ((ContextWrapper) innerContext).getBaseContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(innerContext, "innerContext.baseContext");
                }
                owner = (androidx.activity.result.ActivityResultRegistryOwner) ownerContext;
            }
            group.T(false);
            // When neither the composition local nor the context chain gives an owner, composition
            // stops with IllegalStateException. This button therefore has to be hosted under an
            // ActivityResultRegistryOwner.
            if (owner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                        .toString());
            }
            androidx.activity.result.ActivityResultRegistry registry = owner.getActivityResultRegistry();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registry, "checkNotNull(LocalActivi\u2026 }.activityResultRegistry");
            group.f(-3687241);
            Object holderValue = group.d0();
            if (holderValue == emptyMarker) {
                holderValue = new a.a_2<>();
                group.L0(holderValue);
            }
            group.T(false);
            a.a_2 holder = (a.a_2) holderValue;
            group.f(-3687241);
            Object launcherValue = group.d0();
            if (launcherValue == emptyMarker) {
                // The holder and the launcher are each created on the first pass and reused
                // afterwards. The launcher is built from that holder and currentContract.
                launcherValue = new a.k_2<>(holder, currentContract);
                group.L0(launcherValue);
            }
            group.T(false);
            a.k_2 launcher = (a.k_2) launcherValue;
            a.d_2 registerEffect = new a.d_2(holder, registry, key, contract, currentOnResult);
            androidx.compose.runtime.DisposableEffectScope disposableScope = f0.v0_2.a;
            group.f(-1239538271);
            // registerEffect is built on every pass but handed to L0 only on the first pass or
            // when registry, key or contract differs from the stored value.
            boolean changedRegistry = group.I(registry) | group.I(key) | group.I(contract);
            Object effectValue = group.d0();
            if (changedRegistry || effectValue == emptyMarker) {
                group.L0(new f0.r0_2(registerEffect));
            }
            group.T(false);
            group.T(false);
            group.f(-492369756);
            Object optionsValue = group.d0();
            if (optionsValue == emptyMarker) {
                // Scan options are built once: formats are limited to QR_CODE, the three flags are
                // set to false and PROMPT_MESSAGE to an empty string. The auto-scan effect and the
                // button both launch with this same object.
                j6.s_2 scanOptions = new j6.s_2();
                optionsValue = scanOptions;
                scanOptions.b = Arrays.asList(new String[]{"QR_CODE"});
                Boolean disabled = Boolean.FALSE;
                HashMap extras = scanOptions.a;
                extras.put("BEEP_ENABLED", disabled);
                extras.put("BARCODE_IMAGE_ENABLED", disabled);
                extras.put("SCAN_ORIENTATION_LOCKED", disabled);
                extras.put("PROMPT_MESSAGE", "");
                group.L0(optionsValue);
            }
            group.T(false);
            j6.s_2 options = (j6.s_2) optionsValue;
            // With autoScan true, launcher.a(options) runs once from an effect, after the launcher
            // is registered, in addition to the button's own click.
            group.f(-1190328640);
            if (autoScan) {
                final class AutoScan extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        launcher.a(options);
                        return kotlin.Unit.INSTANCE;
                    }

                    public AutoScan() {
                        super(2);
                    }
                }
                // The effect's key is options, the object created once above, which stays the same
                // across passes.
                f0.v0_2.c(options, new AutoScan(), group);
            }
            group.T(false);
            q0.f_2 buttonModifier = androidx.datastore.preferences.protobuf.i1_2.q0(t.l1_2.f(q0.f_2.a_2.l), 16);
            final class LaunchScan extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    // The button's click launches with the shared options object. The button is
                    // full width, with 16 passed to q0_2 on that modifier.
                    launcher.a(options);
                    return kotlin.Unit.INSTANCE;
                }

                public LaunchScan() {
                    super(0);
                }
            }
            d0.v_2.b(new LaunchScan(), buttonModifier, false, null, null, null, null, null, null, app.mirivo.ActionLambdas.SCAN_QR_CODE_BUTTON, group,
                    805306416, 508);
        }
        f0.z1_2 scope = group.W();
        if (scope != null) {
            boolean restartAutoScan = autoScan;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    f0.h_2 inner = (f0.h_2) arg1;
                    ((Number) arg2).intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int restartDefaults = defaults;
                    // The restarted call receives the autoScan value after defaulting, together
                    // with the same defaults, so bit 1 again forces it to false.
                    MainScreen.QrScannerButton(restartAutoScan, inner, updated, restartDefaults);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Writes value into state as a boxed Boolean. OpenMenu uses it to open the peer menu. Because
     * the parameter is a raw MutableState, the Boolean type is not checked at this call.
     */
    public static final void setSwitchValue(MutableState state, boolean value) {
        state.setValue(value);
    }
}
