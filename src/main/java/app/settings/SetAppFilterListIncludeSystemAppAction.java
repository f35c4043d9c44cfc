/*
 * A suspend lambda that stores the captured boolean under PreferenceKeys.includeSystemApps in the
 * MutablePreferences it receives. invoke calls create to copy the flag into a new instance bound
 * to that receiver. It then runs invokeSuspend, which boxes the flag, writes it and finishes with
 * Unit in one step.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setAppFilterListIncludeSystemApp$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetAppFilterListIncludeSystemAppAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Fixed at construction. create passes it to every new instance, so repeated runs all write
    // the same flag.
    public final boolean includeSystemApps;
    public SetAppFilterListIncludeSystemAppAction(boolean value, Continuation<? super SetAppFilterListIncludeSystemAppAction> continuation) {
        super(2, (Continuation) continuation);
        this.includeSystemApps = value;
    }

    // Each call builds a new instance rather than reusing this one, so one lambda can run against
    // several receivers without sharing editor.
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetAppFilterListIncludeSystemAppAction setAppFilterListIncludeSystemAppAction = new SetAppFilterListIncludeSystemAppAction(this.includeSystemApps, (Continuation) continuation);
        setAppFilterListIncludeSystemAppAction.editor = receiver;
        return (Continuation) setAppFilterListIncludeSystemAppAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetAppFilterListIncludeSystemAppAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.includeSystemApps, Boolean.valueOf(this.includeSystemApps));
        return Unit.INSTANCE;
    }
}
