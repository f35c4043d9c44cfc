/*
 * Composable lambda for the known PCs list's more-actions control. One Boolean flag, created by
 * d1.c_2.Y(Boolean.FALSE), is kept in the composer across passes. EnableFlagAction goes to
 * d0.q0_2.a as the click action and DisableFlagAction goes to d0.m_2.a as the dismiss action.
 * d0.m_2.a also receives the flag's value and a DropdownMenuContent built from the flag, the
 * selection, the device list, the master switch and the context.
 */
package holmium.fnsync.view;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.mirivo.ActionLambdas;
import app.peers.SavedPeer;

import java.util.List;

/**
 * Draws a button and a menu that share one boolean flag. EnableFlagAction and
 * DisableFlagAction receive the flag, and its value becomes expanded.
 */
public final class KnownPcsMenuButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final State<List<SavedPeer>> appsState;
    public final Context context;
    public final MutableState<Boolean> enabledState;
    public final SnapshotStateMap<String, kotlin.Unit> selectionMap;

    public KnownPcsMenuButton(SnapshotStateMap selectionMap, State deviceList, MutableState masterEnabled, Context context) {
        super(2);
        this.selectionMap = selectionMap;
        this.appsState = deviceList;
        this.enabledState = masterEnabled;
        this.context = context;
    }

    /**
     * A static helper so that actions such as LockSelectedPcsAction can close the menu by writing
     * false to the same flag.
     */
    public static final void setFlag(MutableState flag, boolean value) {
        flag.setValue(value);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // Example: changedArg 2 gives 2 & 11 == 2, so the body runs only when z() is false. Values
        // 0 or 3 give 0 and 3, so the body always runs.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.z()) {
            // The flag is created as false only when nothing is stored yet. Later calls reuse it,
            // so the expanded state lasts across calls.
            Object remembered = composer.g();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                Object newFlag = d1.c_2.Y(Boolean.FALSE);
                composer.x(newFlag);
                remembered = newFlag;
            }
            MutableState flag = (MutableState) remembered;
            // False when no name is selected. It is passed along with the button's click action.
            boolean hasSelection = !this.selectionMap.isEmpty();
            composer.f(1157296644);
            boolean flagChanged = composer.I(flag);
            Object clickAction = composer.g();
            // A new EnableFlagAction is made only when the flag differs or nothing is stored.
            // Otherwise the button keeps the same action object.
            if (flagChanged || clickAction == empty) {
                clickAction = new EnableFlagAction(flag);
                composer.x(clickAction);
            }
            composer.D();
            d0.q0_2.a((kotlin.jvm.functions.Function0) clickAction, null, hasSelection, null, null, ActionLambdas.MORE_ACTIONS_ITEM, composer, 196608, 26);
            // Reading the flag here during composition ties this content to it, so a write by
            // either action leads to a new pass with the updated value.
            boolean expanded = ((Boolean) flag.getValue()).booleanValue();
            composer.f(1157296644);
            boolean flagChangedAgain = composer.I(flag);
            Object dismissAction = composer.g();
            if (flagChangedAgain || dismissAction == empty) {
                // DisableFlagAction gets the same flag object as EnableFlagAction, so opening and
                // dismissing both act on one value.
                dismissAction = new DisableFlagAction(flag);
                composer.x(dismissAction);
            }
            composer.D();
            // A fresh DropdownMenuContent is made on every pass, carrying the current
            // selectionMap, appsState, enabledState and context along with the flag.
            d0.m_2.a(expanded, (kotlin.jvm.functions.Function0) dismissAction, null, 0L, null, m0.b_2.b(composer, 1664759394, new DropdownMenuContent(flag, this.selectionMap, this.appsState, this.enabledState, this.context)), composer, 196608, 28);
        } else {
            // Reached only when changed & 11 equals 2 and z() is true; no flag or action is
            // created on this path.
            composer.e();
        }
        return kotlin.Unit.INSTANCE;
    }
}
