package holmium.fnsync.view;

/**
 * Dismiss button of the text cast dialog: closes the dialog, then the activity.
 */
public final class CloseTextCastAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TextCastActivity activity;
    public final f0.k1_2<Boolean> open;

    public CloseTextCastAction(TextCastActivity activity, f0.k1_2 open) {
        super(0);
        this.activity = activity;
        this.open = open;
    }

    @Override
    public final Object invoke() {
        open.setValue(Boolean.FALSE);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
