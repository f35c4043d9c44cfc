/*
 * The notification logger switch's Boolean is wrapped in a SetNotificationLoggerAction, carried by
 * a SettingWriteJob, and handed to k2.Z with PreferenceKeys.scope. No fields are kept, so one
 * shared INSTANCE serves all callers.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationLoggerHandler extends Lambda implements Function1 {
    public static final NotificationLoggerHandler INSTANCE = new NotificationLoggerHandler();

    public NotificationLoggerHandler() {
        super(1);
    }

    /**
     * Unboxing throws on a null or non-Boolean argument before ApplyBooleanSettingCoroutine is
     * ever created.
     */
    @Override
    public final Object invoke(Object checkedArg) {
        boolean checked = ((Boolean) checkedArg).booleanValue();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new SettingWriteJob(new app.settings.SetNotificationLoggerAction(checked, null)), 3);
        return Unit.INSTANCE;
    }
}
