/*
 * Sets PreferenceKeys.appFilterExcludePermanent to a fixed boolean inside a preferences edit, as a
 * coroutine body that never suspends. The instance built with enable acts as a template. invoke
 * calls create, which copies enable into a new instance and stores the MutablePreferences in
 * editor. It then runs invokeSuspend on that copy, which writes the flag and returns Unit.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c="holmium.fnsync.module.GeneralSettings$setAppFilterExcludePermanent$2", f="GeneralSettings.kt", l={}, m="invokeSuspend")
public final class SetAppFilterExcludePermanentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null on the template instance. invokeSuspend casts and uses it, so invokeSuspend must run on
    // an instance made by create.
    public Object editor;
    public final boolean enable;

    public SetAppFilterExcludePermanentAction(boolean enable, Continuation<? super SetAppFilterExcludePermanentAction> continuation) {
        super(2, (Continuation) continuation);
        this.enable = enable;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetAppFilterExcludePermanentAction) (Object) this.create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        SetAppFilterExcludePermanentAction setAppFilterExcludePermanentAction = new SetAppFilterExcludePermanentAction(this.enable, (Continuation) continuation);
        setAppFilterExcludePermanentAction.editor = object;
        return (Continuation<Unit>) (Continuation) setAppFilterExcludePermanentAction;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result passed in is rethrown before anything is written.
        ResultKt.throwOnFailure(object);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        preferences.set(PreferenceKeys.appFilterExcludePermanent, this.enable);
        return Unit.INSTANCE;
    }
}
