/*
 * Wires a dialog button to a Boolean callback. Which dialog or button fired it does not matter,
 * and the callback can be shared with a negative listener.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/** Answers true to the callback. */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
  private final Function1<Boolean, ?> confirm;

  public PositiveButtonListener(Function1<Boolean, ?> confirm, int kind) {
    this.confirm = confirm;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    confirm.invoke(true);
  }
}
