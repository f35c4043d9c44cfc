package app.mirivo;

/**
 * Closes the given activity on every call. SelectionBackButton wires it to the back icon.
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public FinishActivityAction(BaseSelectionActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final BaseSelectionActivity activity;

    @Override
    public final Object invoke() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
