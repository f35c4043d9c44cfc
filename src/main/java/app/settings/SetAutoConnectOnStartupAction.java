/*
 * A suspend lambda that records the captured boolean under PreferenceKeys.autoConnectOnStartup.
 * The receiver handed to invoke is stored in editor by create on a new instance. invokeSuspend
 * then writes the flag boxed with Boolean.valueOf and returns Unit. The write happens in a single
 * call with no suspension.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setAutoConnectOnStartup$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetAutoConnectOnStartupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned only by create. Until then it is null, and invokeSuspend would fail with
    // NullPointerException at the set call.
    public Object editor;
    public final boolean autoConnectOnStartup;
    public SetAutoConnectOnStartupAction(boolean value, Continuation<? super SetAutoConnectOnStartupAction> continuation) {
        super(2, (Continuation) continuation);
        this.autoConnectOnStartup = value;
    }

    // Returns a new object carrying the same flag, so this instance's editor is never overwritten
    // by a later run.
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetAutoConnectOnStartupAction setAutoConnectOnStartupAction = new SetAutoConnectOnStartupAction(this.autoConnectOnStartup, (Continuation) continuation);
        setAutoConnectOnStartupAction.editor = receiver;
        return (Continuation) setAutoConnectOnStartupAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences. Anything else throws ClassCastException before the write.
        return ((SetAutoConnectOnStartupAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This passes through when result is Unit, as it is from invoke. A failure result is
        // thrown before the preference is touched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.autoConnectOnStartup, Boolean.valueOf(this.autoConnectOnStartup));
        return Unit.INSTANCE;
    }
}
