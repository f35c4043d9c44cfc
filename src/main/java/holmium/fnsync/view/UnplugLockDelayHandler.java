/*
 * Sends the unplug lock delay chosen in the settings to UnplugLockDelayJob by way of k2.Z with
 * PreferenceKeys.scope. The handler keeps no state, so the one shared INSTANCE serves every
 * caller.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnplugLockDelayHandler extends Lambda implements Function1 {
    public static final UnplugLockDelayHandler INSTANCE = new UnplugLockDelayHandler();

    public UnplugLockDelayHandler() {
        super(1);
    }

    /**
     * Anything other than an Integer, including null, is ignored, whereas the Boolean handlers
     * cast and throw.
     */
    @Override
    public final Object invoke(Object value) {
        if (value instanceof Integer) {
            // The boxed Integer is passed as it is; the job reads it back as a Number.
            androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new UnplugLockDelayJob(value, null), 3);
        }
        return Unit.INSTANCE;
    }
}
