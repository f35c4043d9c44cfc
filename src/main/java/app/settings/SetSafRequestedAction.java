/*
 * A suspend lambda that writes the captured set of strings under PreferenceKeys.safRequested into
 * the MutablePreferences it receives. create makes a new instance holding the set and the
 * receiver. invoke runs that instance's invokeSuspend with Unit, which performs the write and
 * returns Unit in one call.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setSafRequested$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetSafRequestedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create stores the receiver. A direct invokeSuspend on an instance not made by
    // create throws NullPointerException at set.
    public Object editor;
    public final Set<String> safRequested;
    public SetSafRequestedAction(Set<String> set, Continuation<? super SetSafRequestedAction> continuation) {
        super(2, (Continuation) continuation);
        this.safRequested = set;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetSafRequestedAction setSafRequestedAction = new SetSafRequestedAction(this.safRequested, (Continuation) continuation);
        setSafRequestedAction.editor = receiver;
        return (Continuation) setSafRequestedAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetSafRequestedAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The check lets Unit through, as passed by invoke. A failure result is thrown and nothing
        // is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.safRequested, this.safRequested);
        return Unit.INSTANCE;
    }
}
