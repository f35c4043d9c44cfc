/*
 * Reads the owner's dialogOpen state on every draw to decide whether PcSelectionScreen is
 * included. That screen and Content are both called with the fixed changed value 8, not the
 * incoming flags.
 */
package app.mirivo;

// Screen content: shows the PC selection screen while it is open, then the main content.
public final class SelectionScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final BaseSelectionActivity owner;

    public SelectionScreenContent(BaseSelectionActivity selectionActivity) {
        super(2);
        this.owner = selectionActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // Skips through e() when changed & 11 equals 2 and z() holds. Otherwise it draws the
        // dialog, if open, before the content.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            // The f(-547776993) call and the D() call enclose only the conditional dialog call,
            // and Content is called after D().
            composer.f(-547776993);
            BaseSelectionActivity selectionActivity = this.owner;
            // dialogOpen holds a Boolean that is unboxed here; while it reads false, the selection
            // screen is left out.
            if ((Boolean) selectionActivity.dialogOpen.getValue()) {
                BaseSelectionActivity.PcSelectionScreen(selectionActivity, composer, 8);
            }
            composer.D();
            // The content is drawn whether or not the dialog is open.
            selectionActivity.Content(composer, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
