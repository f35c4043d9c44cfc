package holmium.fnsync.view;

/**
 * Each call runs finish on the given AppFilterListActivity.
 */
public final class FinishFilterAction extends d7.i_2 implements c7.a_2 {
    public final AppFilterListActivity activity;

    public FinishFilterAction(AppFilterListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object A() {
        this.activity.finish();
        return s6.k_2.a;
    }
}
