/*
 * A suspend lambda that writes the captured string under PreferenceKeys.notificationAction into a
 * MutablePreferences receiver. invoke creates a new instance bound to the receiver and runs
 * invokeSuspend on it. The method sets the key and returns Unit without suspending.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setNotificationAction$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetNotificationActionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Captured at construction and copied into each instance made by create. No check on its
    // content is done here.
    public final String notificationAction;
    public SetNotificationActionAction(String value, Continuation<? super SetNotificationActionAction> continuation) {
        super(2, (Continuation) continuation);
        this.notificationAction = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetNotificationActionAction setNotificationActionAction = new SetNotificationActionAction(this.notificationAction, (Continuation) continuation);
        setNotificationActionAction.editor = receiver;
        return (Continuation) setNotificationActionAction;
    }

    // Casting preferences to MutablePreferences comes before any write, so a receiver of another
    // type throws ClassCastException and nothing is changed.
    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetNotificationActionAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failure result throws. invoke supplies Unit, so the write follows.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.notificationAction, this.notificationAction);
        return Unit.INSTANCE;
    }
}
