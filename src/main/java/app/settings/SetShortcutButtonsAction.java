/*
 * A suspend lambda that saves the captured set of strings under PreferenceKeys.shortcutButtons.
 * invoke calls create to get a new instance whose editor is the MutablePreferences receiver.
 * invokeSuspend on it stores the set and returns Unit without suspending.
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

@DebugMetadata(c = "holmium.fnsync.module.GeneralSettings$setShortcutButtons$2", f = "GeneralSettings.kt", l = {}, m = "invokeSuspend")
public final class SetShortcutButtonsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // The set given to the constructor. create passes the same reference to every new instance, so
    // each run writes that set.
    public final Set<String> shortcutButtons;
    public SetShortcutButtonsAction(Set<String> set, Continuation<? super SetShortcutButtonsAction> continuation) {
        super(2, (Continuation) continuation);
        this.shortcutButtons = set;
    }

    // Returns a new object instead of mutating this one, so separate runs never share editor.
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        SetShortcutButtonsAction setShortcutButtonsAction = new SetShortcutButtonsAction(this.shortcutButtons, (Continuation) continuation);
        setShortcutButtonsAction.editor = receiver;
        return (Continuation) setShortcutButtonsAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetShortcutButtonsAction) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only for a failure result. invoke passes Unit, so the set is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(PreferenceKeys.shortcutButtons, this.shortcutButtons);
        return Unit.INSTANCE;
    }
}
