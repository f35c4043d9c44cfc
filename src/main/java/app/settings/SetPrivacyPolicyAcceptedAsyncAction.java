/*
 * A suspend lambda that stores the captured boolean under PreferenceKeys.privacyPolicyAccepted in
 * a MutablePreferences receiver. invoke hands the receiver to create, which returns a new instance
 * with editor set. invokeSuspend then writes the boxed flag and returns Unit with no suspension
 * point in between.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setPrivacyPolicyAcceptedAsync$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetPrivacyPolicyAcceptedAsyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Final and given once to the constructor. Every instance produced by create carries the same
    // value, so repeated runs write it again unchanged.
    public final boolean privacyPolicyAccepted;
    public SetPrivacyPolicyAcceptedAsyncAction(boolean value, Continuation<? super SetPrivacyPolicyAcceptedAsyncAction> continuation) {
        super(2, (Continuation) continuation);
        this.privacyPolicyAccepted = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetPrivacyPolicyAcceptedAsyncAction setPrivacyPolicyAcceptedAsyncAction = new SetPrivacyPolicyAcceptedAsyncAction(this.privacyPolicyAccepted, (Continuation) continuation);
        setPrivacyPolicyAcceptedAsyncAction.editor = receiver;
        return (Continuation) setPrivacyPolicyAcceptedAsyncAction;
    }

    // A non-MutablePreferences argument fails at the cast with ClassCastException, before create
    // runs.
    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetPrivacyPolicyAcceptedAsyncAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result. On the invoke path result is Unit, so the key is
        // written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.privacyPolicyAccepted, Boolean.valueOf(this.privacyPolicyAccepted));
        return Unit.INSTANCE;
    }
}
