/*
 * A suspend lambda that stores the captured boolean under PreferenceKeys.featureClipboardSync in a
 * MutablePreferences receiver. invoke calls create to make a new instance tied to that receiver.
 * invokeSuspend on that instance writes the boxed flag and completes immediately with Unit.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setFeatureClipboardSyncTo$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetFeatureClipboardSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Final and set once in the constructor. create copies it into each new instance, so every run
    // writes this same value.
    public final boolean featureClipboardSync;
    public SetFeatureClipboardSyncAction(boolean value, Continuation<? super SetFeatureClipboardSyncAction> continuation) {
        super(2, (Continuation) continuation);
        this.featureClipboardSync = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetFeatureClipboardSyncAction setFeatureClipboardSyncAction = new SetFeatureClipboardSyncAction(this.featureClipboardSync, (Continuation) continuation);
        setFeatureClipboardSyncAction.editor = receiver;
        return (Continuation) setFeatureClipboardSyncAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetFeatureClipboardSyncAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Writes nothing if result carries a failure, because throwOnFailure throws first.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.featureClipboardSync, Boolean.valueOf(this.featureClipboardSync));
        return Unit.INSTANCE;
    }
}
