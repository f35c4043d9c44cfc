package holmium.fnsync.view;

/**
 * Finishes the settings activity. ToolbarBackButton keeps one instance per activity.
 */
public final class CloseActivityAction extends d7.i_2 implements c7.a_2 {
    public final SettingActivity activity;

    public CloseActivityAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object A() {
        this.activity.finish();
        return s6.k_2.a;
    }
}
