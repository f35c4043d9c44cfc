/*
 * Turns a switch's Boolean into an ExcludePermanentJob and hands that job to k2.Z together with
 * PreferenceKeys.scope.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExcludePermanentHandler extends Lambda implements Function1 {
    /**
     * The handler keeps no state, so this single instance is shared by every caller instead of a
     * new one being made per switch.
     */
    public static final ExcludePermanentHandler INSTANCE = new ExcludePermanentHandler();

    public ExcludePermanentHandler() {
        super(1);
    }

    /**
     * Unboxing throws on a null or non-Boolean argument before ExcludePermanentJob is created.
     */
    @Override
    public final Object invoke(Object checkedArg) {
        boolean checked = ((Boolean) checkedArg).booleanValue();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new ExcludePermanentJob(checked, null), 3);
        return Unit.INSTANCE;
    }
}
