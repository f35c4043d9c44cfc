/*
 * Builds the card for one SafFile in a single function, SafItemCard. A remembered boolean
 * MutableState that starts false links the parts: OpenMenuAction sets it true through the card's
 * modifier and CloseMenuAction sets it false. The flag and the close action both go to d0.m_2.a
 * together with MenuContent, whose only entry carries a ReleaseSafPermissionAction for the item.
 * Between the node setup and d.a_2.l, the name and the URI path go to d3_2.b. At the end, a
 * restart lambda that calls SafItemCard again with the same item is attached to the scope from
 * W().
 */
package app.mirivo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.datastore.preferences.protobuf.i1_2;

import app.settings.SafUtils;

import d0.d3_2;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.MutableState;
import f0.z1_2;
import holmium.fnsync.view.NoOpAction;


import t.l1_2;

import kotlin.jvm.functions.Function0;

/**
 * A card that shows the name and path of one SAF item. The card opens a dropdown menu with an
 * action that removes the item.
 */
public final class SafItemListItem {
    /**
     * safItem must be non-null. safItem, changed and menuExpanded are captured by the local
     * classes below, so they must stay final or effectively final.
     */
    public static final void SafItemCard(final SafUtils.SafFile safItem, f0.h_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(safItem, "safItem");
        f0.i_2 cardComposer = composer.v(671485977);
        // A new state holding false is built only when d0() yields Composer's empty marker, and it
        // is then passed to L0. Otherwise the stored object is cast and reused.
        Object rememberedState = cardComposer.d0();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedState == empty) {
            rememberedState = d1.c_2.Y(Boolean.FALSE);
            cardComposer.L0(rememberedState);
        }
        final MutableState menuExpanded = (MutableState) rememberedState;
        q0.f_2.a_2 modifierCompanion = q0.f_2.a_2.l;
        q0.f_2 fillWidth = l1_2.f(modifierCompanion);
        // The open action is rebuilt when I(menuExpanded) reports true or nothing is stored yet.
        // Its setValue(TRUE) targets the state captured at build time, which is why the state is
        // the checked key.
        cardComposer.f(1157296644);
        boolean changed2 = cardComposer.I(menuExpanded);
        Object rememberedOpen = cardComposer.d0();
        if (changed2 || rememberedOpen == empty) {

            final class OpenMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    menuExpanded.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }

                public OpenMenuAction() {
                    super(0);
                }
            }
            rememberedOpen = new OpenMenuAction();
            cardComposer.L0(rememberedOpen);
        }
        cardComposer.T(false);
        kotlin.jvm.functions.Function0 openMenu = (kotlin.jvm.functions.Function0) rememberedOpen;
        // NoOpAction does nothing, so the second callback adds no behavior.
        kotlin.jvm.functions.Function0 noAction = NoOpAction.INSTANCE;
        // openMenu is the only place the card sets the flag to true. It is handed to q.u_2.e
        // together with the fillWidth modifier and the no-op.
        q0.f_2 cardModifier = q.u_2.e(fillWidth, openMenu, noAction, 47);
        int i = 8;
        q0.f_2 paddedModifier = i1_2.r0(cardModifier, 16, i, 16, i);
        cardComposer.f(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.k_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer);
        cardComposer.f(-1323940314);
        c2.d_2 density = (c2.d_2) cardComposer.m(w0_2.e_3);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) cardComposer.m(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) cardComposer.m(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        m0.a_2 cardContent = i1.r_2.a(paddedModifier);
        // A composer whose a_5 is not an f0.d_2 goes to ComposablesKt.invalidApplier(), and the
        // node is never built.
        if (!(cardComposer.a_5 instanceof f0.d_2)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        cardComposer.y();
        // nodeFactory, the ComposeUiNode constructor, is passed to r() only when L is set;
        // otherwise s() runs.
        if (cardComposer.L) {
            cardComposer.r(nodeFactory);
        } else {
            cardComposer.s();
        }
        cardComposer.x = false;
        // The measure policy from t.k_2.a (top arrangement, start alignment), the density and the
        // layout direction are each paired with their ComposeUiNode setter. The view configuration
        // follows inside the c2.c_2.h call.
        i1_2.D0(cardComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        i1_2.D0(cardComposer, density, ComposeUiNode.Companion.getSetDensity());
        i1_2.D0(cardComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        androidx.activity.e_2.h(0, cardContent, c2.c_2.h(cardComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), cardComposer),
                cardComposer, 2058660585, 422832739);
        // A null name becomes an empty string, so d3_2.b always receives non-null text. The name
        // gets bold weight and the bodyLarge style from LocalTypography.
        q0.f_2 nameModifier = i1_2.r0(modifierCompanion, 0, 0, 0, 0);
        String name = safItem.getName();
        if (name == null) {
            name = "";
        }
        Typography nameStyle = (Typography) cardComposer.m(TypographyKt.getLocalTypography());
        d3_2.b(name, nameModifier, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0,
                0, null, nameStyle.getBodyLarge(), cardComposer, 196656, 0, 65500);
        q0.f_2 uriModifier = i1_2.r0(modifierCompanion, 0, 0, 0, 0);
        // Uri.getPath() returns null for a URI without a path part, and that case also shows as an
        // empty string.
        String path = safItem.uri.getPath();
        if (path == null) {
            path = "";
        }
        d3_2.b(path, uriModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                cardComposer, 48, 0, 131068);
        // Read once per call. Both actions write this same state, so the value is true between an
        // open and the next close.
        boolean expanded = ((Boolean) menuExpanded.getValue()).booleanValue();
        // Same rebuild rule as the open action: a new CloseMenuAction is stored when
        // I(menuExpanded) is true or none exists yet.
        cardComposer.f(1157296644);
        boolean changed3 = cardComposer.I(menuExpanded);
        Object rememberedClose = cardComposer.d0();
        if (changed3 || rememberedClose == empty) {

            final class CloseMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    menuExpanded.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }

                public CloseMenuAction() {
                    super(0);
                }
            }
            rememberedClose = new CloseMenuAction();
            cardComposer.L0(rememberedClose);
        }
        cardComposer.T(false);
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedClose;

        // The menu body's single entry pairs the remove label from SafRequestActions with a new
        // ReleaseSafPermissionAction for safItem as its callback.
        final class MenuContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                ColumnScope dropdownMenuScope = (ColumnScope) scopeArg;
                f0.h_2 menuComposer = (f0.h_2) composerArg;
                int menuChanged = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                // Skip when nothing changed and the composer allows skipping
                if ((menuChanged & 81) == 16 && menuComposer.z()) {
                    menuComposer.e();
                } else {
                    d0.m_2.b(SafRequestActions.lambdaRemoveButton, new ReleaseSafPermissionAction(safItem), null, null,
                            null, false, null, null, null, menuComposer, 6, 508);
                }
                return kotlin.Unit.INSTANCE;
            }

            public MenuContent() {
                super(3);
            }
        }
        // m0.b_2.b wraps MenuContent under a fixed key before it reaches d0.m_2.a along with the
        // flag and the close action.
        d0.m_2.a(expanded, function0, null, 0L, null, m0.b_2.b(cardComposer, 1661333553, new MenuContent()),
                cardComposer, 196608, 28);
        d.a_2.l(cardComposer, false, false, true, false);
        cardComposer.T(false);
        // W() may return null; only a non-null scope gets the restart lambda in its d field.
        z1_2 endScope = cardComposer.W();
        if (endScope != null) {

            final class UpdateScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f0.h_2 restartComposer = (f0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Uses the changed value captured from the outer call with bit 1 set, passed
                    // through updateChangedFlags. The incoming changedArg is read and dropped.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SafItemCard(safItem, restartComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public UpdateScope() {
                    super(2);
                }
            }
            endScope.d = new UpdateScope();
        }
    }
}
