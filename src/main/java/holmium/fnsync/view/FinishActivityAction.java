/*
 * No-argument action that ends an activity; AppFilterBackContent builds one for its activity and
 * hands it on as the click handler. The three constructors limit what can be wrapped, while the
 * field keeps only the Activity type.
 */
package holmium.fnsync.view;

/**
 * Each call runs finish on the given AppFilterListActivity, SettingActivity or SafListActivity.
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
