package app.mirivo;

/**
 * Closes the given activity on every call. DropdownMenuContent wires it to the back icon.
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public FinishActivityAction(BaseSelectionActivity baseSelectionActivity) {
        super(0);
        activity = baseSelectionActivity;
    }

    public final BaseSelectionActivity activity;

    @Override
    public final Object invoke() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
