package holmium.fnsync.view;

/**
 * Each call runs finish on the given AppFilterListActivity, SettingActivity or SafListActivity.
 */
public final class FinishActivityAction extends d7.i_2 implements c7.a_2 {
    public final android.app.Activity activity;

    public FinishActivityAction(AppFilterListActivity activity) {
        super(0);
        this.activity = activity;
    }

    public FinishActivityAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    public FinishActivityAction(SafListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object A() {
        this.activity.finish();
        return s6.k_2.a;
    }
}
