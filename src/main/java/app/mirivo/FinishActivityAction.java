package app.mirivo;

/**
 * Closes the given activity on every call. SelectionBackButton wires it to the back icon.
 */
public final class FinishActivityAction extends d7.i_2 implements c7.a_2 {

    public FinishActivityAction(BaseSelectionActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final BaseSelectionActivity activity;

    @Override
    public final Object A() {
        activity.finish();
        return s6.k_2.a;
    }
}
