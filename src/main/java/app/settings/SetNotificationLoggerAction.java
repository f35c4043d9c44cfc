/*
 * A suspend lambda that records the captured boolean under PreferenceKeys.notificationLogger. The
 * flow is invoke, then create, then invokeSuspend: create makes a new instance holding the flag
 * and the MutablePreferences receiver, and invokeSuspend writes the boxed flag and returns Unit at
 * once.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setNotificationLogger$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetNotificationLoggerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the receiver after create sets it. Before that it is null, and set would throw
    // NullPointerException.
    public Object editor;
    public final boolean notificationLogger;
    public SetNotificationLoggerAction(boolean value, Continuation<? super SetNotificationLoggerAction> continuation) {
        super(2, (Continuation) continuation);
        this.notificationLogger = value;
    }

    // A new instance per call means this lambda's own editor is never used by invoke.
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetNotificationLoggerAction setNotificationLoggerAction = new SetNotificationLoggerAction(this.notificationLogger, (Continuation) continuation);
        setNotificationLoggerAction.editor = receiver;
        return (Continuation) setNotificationLoggerAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetNotificationLoggerAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes when result is Unit, as invoke supplies. A failure result aborts before the
        // write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.notificationLogger, Boolean.valueOf(this.notificationLogger));
        return Unit.INSTANCE;
    }
}
