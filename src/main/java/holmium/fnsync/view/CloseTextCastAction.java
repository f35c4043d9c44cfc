package holmium.fnsync.view;

/**
 * Dismiss button of the text cast dialog: closes the dialog, then the activity.
 */
public final class CloseTextCastAction extends d7.i_2 implements c7.a_2 {
    public final TextCastActivity activity;
    public final f0.k1_2<Boolean> open;

    public CloseTextCastAction(TextCastActivity activity, f0.k1_2 open) {
        super(0);
        this.activity = activity;
        this.open = open;
    }

    @Override
    public final Object A() {
        open.setValue(Boolean.FALSE);
        activity.finish();
        return s6.k_2.a;
    }
}
