package holmium.fnsync.view;

import app.mirivo.ActionLambdas;

public final class TextCastActivity$SendButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final f0.k1_2<String> textState;
    public final TextCastActivity activity;
    public final f0.k1_2<Boolean> displayPromptState;

    public TextCastActivity$SendButtonContent(f0.k1_2 textState, f0.k1_2 displayPromptState, TextCastActivity activity) {
        super(2);
        this.textState = textState;
        this.activity = activity;
        this.displayPromptState = displayPromptState;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        f0.h_2 $composer_ = (f0.h_2) o;
        Number $changed = (Number) p;
        if (($changed.intValue() & 0xB) != 2 || !$composer_.z()) {
            int stability = TextCastActivity.DEFAULT_INDEX;
            f0.k1_2<String> textState = this.textState;
            // bl is true only for non-empty text and is passed to the button, so with an empty
            // field it is false.
            boolean bl = textState.getValue().length() > 0;
            TextCastActivity textCastActivity = this.activity;
            f0.k1_2<Boolean> mutableState = this.displayPromptState;
            // Built anew on every pass from the current states, not stored between passes.
            ConfirmSendAction sendAction = new ConfirmSendAction(mutableState, textState, textCastActivity);
            d0.v_2.b(sendAction, null, bl, null, null,
                    null, null, null, null,
                    ActionLambdas.SEND_TO_PC_BUTTON, $composer_, 805306368, (int)0x1FA);
        } else {
            $composer_.e();
        }
        return kotlin.Unit.INSTANCE;
    }
}
