/*
 * Follows the same path as the other setting switches. The Boolean from the switch goes into a
 * SetFeatureClipboardSyncAction, which a SettingWriteJob carries to k2.Z on PreferenceKeys.scope.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the settings' clipboard-sync-to-PCs switch.
 */
public final class ClipboardSyncHandler extends Lambda implements Function1 {
    public static final ClipboardSyncHandler INSTANCE = new ClipboardSyncHandler();

    public ClipboardSyncHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object checkedArg) {
        // Unboxing fails on null or on a non-Boolean before any job exists.
        boolean value = ((Boolean) checkedArg).booleanValue();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new SettingWriteJob(new app.settings.SetFeatureClipboardSyncAction(value, null)), 3);
        return Unit.INSTANCE;
    }
}
