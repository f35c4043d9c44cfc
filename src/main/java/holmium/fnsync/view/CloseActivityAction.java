package holmium.fnsync.view;

/**
 * Finishes the settings activity. ToolbarBackButton keeps one instance per activity.
 */
public final class CloseActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public CloseActivityAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
