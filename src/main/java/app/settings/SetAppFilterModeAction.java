/*
 * A suspend lambda that writes the captured int under PreferenceKeys.appFilterMode into a
 * MutablePreferences receiver. Each run goes through invoke. create produces a fresh instance
 * holding the value and the receiver, and invokeSuspend boxes the int, stores it and returns Unit
 * without any suspension point.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setAppFilterMode$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetAppFilterModeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // No range check is done here; whatever int was passed in is written.
    public final int appFilterMode;
    public SetAppFilterModeAction(int value, Continuation<? super SetAppFilterModeAction> continuation) {
        super(2, (Continuation) continuation);
        this.appFilterMode = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetAppFilterModeAction setAppFilterModeAction = new SetAppFilterModeAction(this.appFilterMode, (Continuation) continuation);
        setAppFilterModeAction.editor = receiver;
        return (Continuation) setAppFilterModeAction;
    }

    // Passing preferences that is not a MutablePreferences throws ClassCastException before
    // anything is written.
    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetAppFilterModeAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.appFilterMode, new Integer(this.appFilterMode));
        return Unit.INSTANCE;
    }
}
