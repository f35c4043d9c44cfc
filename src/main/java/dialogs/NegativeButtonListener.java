/*
 * Wires a dialog button to a Boolean callback. Which dialog or button fired it does not matter,
 * and the callback can be shared with a positive listener.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/** Answers false to the callback. */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
  private final Function1<Boolean, ?> confirm;

  public NegativeButtonListener(Function1<Boolean, ?> confirm, int kind) {
    this.confirm = confirm;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    confirm.invoke(false);
  }
}
