/*
 * The switch's Boolean is unboxed, wrapped in a HideClipboardDialogJob and passed to k2.Z along
 * with PreferenceKeys.scope. A null or non-Boolean argument throws before the job exists.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the settings' hide-clipboard-confirmation switch (HideClipboardDialogJob writes it).
 */
public final class HideClipboardDialogHandler extends Lambda implements Function1 {
    public final boolean hasPrimaryClip;

    public HideClipboardDialogHandler(boolean hasPrimaryClip) {
        super(1);
        this.hasPrimaryClip = hasPrimaryClip;
    }

    @Override
    public final Object invoke(Object checkedArg) {
        boolean value = ((Boolean) checkedArg).booleanValue();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new HideClipboardDialogJob(value, null), 3);
        return Unit.INSTANCE;
    }
}
