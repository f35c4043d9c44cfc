/*
 * Sends the clipboard text to connected PCs, either through the shared send dialog when
 * confirmation is on, closing when that dialog does, or directly once the window gains focus.
 */
package holmium.fnsync.system_integration;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import holmium.fnsync.ngp.R;

import kotlin.Unit;

import app.settings.AlivePcs;
import preferences.AppPreferences;

import clipboard.ClipboardAccess;

import holmium.fnsync.ui.system_integration.ClipboardFiller;
import holmium.fnsync.ui.system_integration.TextCastActivity;

public final class SendClipboardTextActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("");

    if (AppPreferences.INSTANCE.clipboardConfirmEnabled()) {
      TextCastActivity.TextCastDialogs.showSendDialog(this,
        null,
        null,
        ClipboardFiller.INSTANCE,
        () -> {
          finish();
          return Unit.INSTANCE;
        });
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reading waits for focus because Android lets only the focused app read the clipboard; the
    // activity finishes whether or not any text was found.
    if (hasFocus && !AppPreferences.INSTANCE.clipboardConfirmEnabled()) {
      String text = ClipboardAccess.INSTANCE.readClipboard(false);
      if (text != null) {
        AlivePcs.INSTANCE.broadcastText(text);
        Toast.makeText(this, R.string.sent, Toast.LENGTH_SHORT)
             .show();
      }

      finish();
    }
  }
}
