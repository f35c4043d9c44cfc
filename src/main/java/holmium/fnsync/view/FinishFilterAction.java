package holmium.fnsync.view;

/**
 * Each call runs finish on the given AppFilterListActivity.
 */
public final class FinishFilterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppFilterListActivity activity;

    public FinishFilterAction(AppFilterListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
