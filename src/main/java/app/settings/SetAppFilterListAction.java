/*
 * A one-shot suspend lambda that writes the captured set of strings into a MutablePreferences
 * receiver under PreferenceKeys.appFilterList. create binds the receiver to a fresh instance.
 * invoke runs create and then invokeSuspend with Unit. invokeSuspend does the write and returns
 * Unit without suspending.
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

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setAppFilterListSet$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetAppFilterListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays null until create assigns it. Running invokeSuspend on an instance that create did not
    // produce calls set on null and throws NullPointerException.
    public Object editor;
    public final Set<String> appFilterList;
    public SetAppFilterListAction(Set<String> set, Continuation<? super SetAppFilterListAction> continuation) {
        super(2, (Continuation) continuation);
        this.appFilterList = set;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetAppFilterListAction setAppFilterListAction = new SetAppFilterListAction(this.appFilterList, (Continuation) continuation);
        setAppFilterListAction.editor = receiver;
        return (Continuation) setAppFilterListAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetAppFilterListAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure. invoke passes Unit, so on that path execution
        // reaches the write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.appFilterList, this.appFilterList);
        return Unit.INSTANCE;
    }
}
