/*
 * A text-cast entry for the context menu that saves the selected text through ClipboardAccess and
 * then defers to TextCastActivity's intent handling.
 */
package holmium.fnsync.ui.system_integration;

import android.content.Intent;
import android.widget.Toast;

import holmium.fnsync.ngp.R;

import clipboard.ClipboardAccess;

public final class TextCastContextMenuActivity extends TextCastActivity {

  @Override
  public boolean consumeIntent() {
    // Selected text is saved through ClipboardAccess before the base handling runs.
    CharSequence sequence = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
    String selectedText = sequence == null ? null : sequence.toString();
    // Without selected text, only an error toast shows and false is returned, so the base handling
    // never runs.
    if (selectedText == null) {
      Toast.makeText(this, R.string.cannot_get_selected_text, Toast.LENGTH_SHORT)
           .show();
      return false;
    }
    else {
      ClipboardAccess.INSTANCE.saveText(selectedText);
      return super.consumeIntent();
    }
  }
}
