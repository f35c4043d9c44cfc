/*
 * A suspend lambda that writes the captured int under PreferenceKeys.unplugLockScreenDelaySec into
 * a MutablePreferences receiver. Calls go through invoke, which uses create to build a new
 * instance holding the value and the receiver. invokeSuspend then boxes the int, stores it and
 * returns Unit in one step.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setUnplugLockScreenDelaySec$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetUnplugLockScreenDelaySecAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Stored as given: zero, negative or large values are not checked or clamped here.
    public final int unplugLockScreenDelaySec;
    public SetUnplugLockScreenDelaySecAction(int value, Continuation<? super SetUnplugLockScreenDelaySecAction> continuation) {
        super(2, (Continuation) continuation);
        this.unplugLockScreenDelaySec = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetUnplugLockScreenDelaySecAction setUnplugLockScreenDelaySecAction = new SetUnplugLockScreenDelaySecAction(this.unplugLockScreenDelaySec, (Continuation) continuation);
        setUnplugLockScreenDelaySecAction.editor = receiver;
        return (Continuation) setUnplugLockScreenDelaySecAction;
    }

    // The receiver is cast to MutablePreferences first. Any other type throws ClassCastException
    // and the delay is not written.
    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetUnplugLockScreenDelaySecAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit from invoke passes this check, and a failure result is rethrown before any write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.unplugLockScreenDelaySec, new Integer(this.unplugLockScreenDelaySec));
        return Unit.INSTANCE;
    }
}
