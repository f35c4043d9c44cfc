/*
 * A suspend lambda that saves the captured boolean under PreferenceKeys.hideClipboardConfirmation.
 * invoke passes the receiver to create, which returns a new instance with editor set and the flag
 * copied over. invokeSuspend on that instance boxes the flag, writes it into the
 * MutablePreferences and returns Unit in the same call.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setHideClipboardConfirmationDialog$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetHideClipboardConfirmationDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Set once by the constructor and carried into each copy made by create, so all runs of one
    // lambda write an identical value.
    public final boolean hideClipboardConfirmation;
    public SetHideClipboardConfirmationDialogAction(boolean value, Continuation<? super SetHideClipboardConfirmationDialogAction> continuation) {
        super(2, (Continuation) continuation);
        this.hideClipboardConfirmation = value;
    }

    // Building a new instance per call keeps editor from one run out of the next, so the same
    // lambda can be applied to different receivers.
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetHideClipboardConfirmationDialogAction setHideClipboardConfirmationDialogAction = new SetHideClipboardConfirmationDialogAction(this.hideClipboardConfirmation, (Continuation) continuation);
        setHideClipboardConfirmationDialogAction.editor = receiver;
        return (Continuation) setHideClipboardConfirmationDialogAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The receiver must be a MutablePreferences. Otherwise ClassCastException is thrown and nothing is
        // written.
        return ((SetHideClipboardConfirmationDialogAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is thrown here, and then no preference is written. The Unit passed by
        // invoke lets the write go ahead.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.hideClipboardConfirmation, Boolean.valueOf(this.hideClipboardConfirmation));
        return Unit.INSTANCE;
    }
}
