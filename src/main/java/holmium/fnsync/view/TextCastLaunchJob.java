package holmium.fnsync.view;

/**
 * Job started on the text field's first placement, beside the focus request: fills the field with
 * the clipboard's text, as the tabs version's send dialog does (ClipboardFiller).
 */
public final class TextCastLaunchJob extends x6.i_2 implements c7.p_2<Object, Object, Object> {
    public final f0.k1_2<String> textState;

    public TextCastLaunchJob(f0.k1_2 textState, v6.d_2 completion) {
        super(2, completion);
        this.textState = textState;
    }

    @Override
    public final v6.d_2 a(Object value, v6.d_2<?> completion) {
        return new TextCastLaunchJob(textState, completion);
    }

    @Override
    public final Object j(Object result) {
        // A null clipboard leaves the field empty.
        String text = clipboard.ClipboardSettings.INSTANCE.readClipboard(true);
        if (text != null)
            textState.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object R(Object scope, Object completion) {
        return ((TextCastLaunchJob) a(scope, (v6.d_2) completion)).j(kotlin.Unit.INSTANCE);
    }
}
