/*
 * Root composable for MainActivity. On each pass it gets an acceptance flag from
 * PrivacyPolicyFlowCoroutine through k2.q0. If the flag is false, it starts PrivacyPolicyActivity
 * without animation and runs a remembered PrivacyPolicyPendingEffect keyed on the activity.
 * Otherwise it remembers a ready flag, a disposable effect tied to the activity, a layout size and
 * two float values, follows the saved-peer count, and renders MainScreenContent inside AppTheme.
 */
package holmium.fnsync.view;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.k2;
import androidx.compose.ui.platform.w0_2;

import c2.d_2;
import c2.f_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import d1.c_2;
import kotlin.jvm.internal.Lambda;
import f0.h_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import f0.v0_2;
import kotlin.Unit;
import theme.ThemeKt;
import app.viewmodel.SavedPeerMap;

public final class MainActivityContent extends Lambda implements Function2 {
    public final MainActivity mainActivity;

    /**
     * Unboxes the state's value through Number, so any boxed numeric type works; a value that is
     * not a Number throws ClassCastException.
     */
    public static final float readFloat(MutableState animatedValue) {
        return ((Number) animatedValue.getValue()).floatValue();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h_2 h = (h_2) composerArg;
        // The body runs unless the changed flags masked with 11 equal 2 and h.z() allows skipping;
        // in that case only h.e() is called.
        if ((((Number) changedArg).intValue() & 11) != 2 || !h.z()) {
            // The flag is computed on every pass through this branch, so the privacy check repeats
            // with each recomposition.
            boolean accepted = (Boolean) k2.q0(new PrivacyPolicyFlowCoroutine(null));
            h.f(1141226605);
            Object empty = Composer.Companion.getEmpty();
            if (!accepted) {
                Context ctx = (Context) h.m(AndroidCompositionLocals_androidKt.getLocalContext());
                ctx.startActivity(new Intent(ctx, PrivacyPolicyActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                h.f(1157296644);
                boolean invalid = h.I(mainActivity);
                Object pendingEffect = h.g();
                // A new effect is stored when h.I reports that the activity key changed or no
                // value was remembered yet; otherwise the stored instance is reused.
                if (invalid || pendingEffect == empty) {
                    pendingEffect = new PrivacyPolicyPendingEffect(mainActivity, null);
                    h.x(pendingEffect);
                }

                h.D();
                v0_2.c(null, (Function2) pendingEffect, h);
                h.D();
            } else {
                h.D();
                h.f(-492369756);
                Object readyState = h.g();
                if (readyState == empty) {
                    readyState = c_2.Y(false);
                    h.x(readyState);
                }
                h.D();
                MutableState ready = (MutableState) readyState;
                Unit unit = Unit.INSTANCE;
                h.f(511388516);
                // The non-short-circuit | evaluates both h.I calls on every pass, so each key is
                // checked even when the first one already differs.
                boolean invalid = h.I(ready) | h.I(mainActivity);
                Object disposableEffect = h.g();
                if (invalid || disposableEffect == empty) {
                    // MainDisposableEffect receives the ready state, so the effect can change what
                    // MainScreenContent later reads from it.
                    disposableEffect = new MainDisposableEffect(mainActivity, ready);
                    h.x(disposableEffect);
                }

                h.D();
                v0_2.a(unit, (Function1) disposableEffect, h);
                d_2 density = (d_2) h.m(w0_2.e_3);
                h.f(-492369756);
                Object remembered = h.g();
                if (remembered == empty) {
                    // The layout size, drag offset and sheet height are each created once with a zero
                    // start value and reused on later passes.
                    remembered = c_2.Y(new f_2(0));
                    h.x(remembered);
                }

                h.D();
                MutableState layoutSize = (MutableState) remembered;
                h.f(-492369756);
                remembered = h.g();
                if (remembered == empty) {
                    remembered = c_2.Y(0.0F);
                    h.x(remembered);
                }

                h.D();
                MutableState dragOffset = (MutableState) remembered;
                h.f(-492369756);
                remembered = h.g();
                if (remembered == empty) {
                    remembered = c_2.Y(0.0F);
                    h.x(remembered);
                }

                h.D();
                MutableState sheetHeight = (MutableState) remembered;
                // pcCount follows the saved-peer DAO's count flow, with 0 passed as its initial
                // argument.
                State pcCount = c_2.w(SavedPeerMap.database.savedPeerDao().countFlow(), 0, h);
                // All remembered states and the density are passed down, so MainScreenContent
                // shares these instances instead of creating its own.
                ThemeKt.AppTheme(false, false, m0.b_2.b(h, 336798820, new MainScreenContent(layoutSize, density,
                        mainActivity, dragOffset, sheetHeight, pcCount, ready)), h, 384, 3);
            }
        } else {
            h.e();
        }

        return Unit.INSTANCE;
    }

    public MainActivityContent(MainActivity mainActivity) {
        super(2);
        this.mainActivity = mainActivity;
    }
}
