/*
 * A suspend lambda that copies clipboard text into a MutableState. create makes a fresh instance
 * on the same textState for each run. invoke calls invokeSuspend directly, so the clipboard is
 * read on the calling thread and the body never suspends.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

/**
 * Job started on the text field's first placement, beside the focus request: fills the field with
 * the clipboard's text, as the tabs version's send dialog does (ClipboardFiller).
 */
public final class TextCastLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState<String> textState;

    public TextCastLaunchJob(MutableState textState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.textState = textState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is dropped; only textState carries over, so every run writes to the
        // same field.
        return new TextCastLaunchJob(textState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A null clipboard leaves the field empty.
        String text = clipboard.ClipboardAccess.INSTANCE.readClipboard(true);
        if (text != null)
            textState.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend runs right away with Unit as its input, and its result, always Unit, is
        // returned as it is.
        return ((TextCastLaunchJob) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
