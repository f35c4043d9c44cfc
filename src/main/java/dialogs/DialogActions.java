/*
 * Holds one shared listener that cancels the dialog whose button it is set on, whichever button
 * that is.
 */
package dialogs;

import android.content.DialogInterface;

public final class DialogActions {
  public static final DialogInterface.OnClickListener CANCEL_LISTENER = (dialog, which) -> dialog.cancel();
}
