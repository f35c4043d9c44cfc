/*
 * A suspend lambda that writes the captured boolean under PreferenceKeys.lockPcScreenUnplugged in
 * the MutablePreferences it is invoked with. create copies the flag into a new instance and stores
 * the receiver in editor. invokeSuspend then performs the single write and returns Unit, with no
 * suspension.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setFeatureLockPcScreenUnplugged$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetFeatureLockPcScreenUnpluggedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create fills it in with the receiver. The cast in invokeSuspend makes a
    // non-MutablePreferences value throw ClassCastException.
    public Object editor;
    public final boolean lockPcScreenUnplugged;
    public SetFeatureLockPcScreenUnpluggedAction(boolean value, Continuation<? super SetFeatureLockPcScreenUnpluggedAction> continuation) {
        super(2, (Continuation) continuation);
        this.lockPcScreenUnplugged = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetFeatureLockPcScreenUnpluggedAction setFeatureLockPcScreenUnpluggedAction = new SetFeatureLockPcScreenUnpluggedAction(this.lockPcScreenUnplugged, (Continuation) continuation);
        setFeatureLockPcScreenUnpluggedAction.editor = receiver;
        return (Continuation) setFeatureLockPcScreenUnpluggedAction;
    }

    // Returns what invokeSuspend returns, which is Unit, since the body never suspends.
    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetFeatureLockPcScreenUnpluggedAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Invoke supplies Unit here, so the check passes. A failure result from another caller is
        // rethrown before the write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.lockPcScreenUnplugged, Boolean.valueOf(this.lockPcScreenUnplugged));
        return Unit.INSTANCE;
    }
}
