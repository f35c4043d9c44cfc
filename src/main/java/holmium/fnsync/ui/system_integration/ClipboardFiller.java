/*
 * A single stateless Kotlin one-argument function that fills a given EditText with the clipboard
 * text; it serves as the onFill callback of the send dialog.
 */
package holmium.fnsync.ui.system_integration;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import clipboard.ClipboardAccess;

public final class ClipboardFiller extends Lambda<Unit> implements Function1<EditText, Unit> {
  public static final ClipboardFiller INSTANCE = new ClipboardFiller();

  private ClipboardFiller() {
    super(1);
  }

  @Override
  public Unit invoke(EditText box) {
    box.setText(ClipboardAccess.INSTANCE.readClipboard(true));
    return Unit.INSTANCE;
  }
}
