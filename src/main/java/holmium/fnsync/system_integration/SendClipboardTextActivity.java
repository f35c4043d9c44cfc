package holmium.fnsync.system_integration;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import d.f_2;

import holmium.fnsync.ngp.R;

import app.settings.AlivePcs;
import app.settings.PreferenceKeys;

public final class SendClipboardTextActivity extends f_2 {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("");

    // When enabled, the clipboard text is edited in a dialog, and both cancel and dismiss close
    // the activity.
    if (PreferenceKeys.showClipboardConfirmation()) {
      final EditText box = new EditText(this);
      AlertDialog dialog = new AlertDialog.Builder(this)
        .setTitle(R.string.send_text)
        .setView(box)
        .setPositiveButton(android.R.string.ok, (d, which) -> send(box.getText().toString()))
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener(d -> finish())
        .create();
      dialog.setOnShowListener(d -> box.setText(readClipboard()));
      dialog.show();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Otherwise the clipboard is read only once the window has focus, since Android refuses
    // clipboard reads to an app without focus.
    if (hasFocus && !PreferenceKeys.showClipboardConfirmation()) {
      String str = readClipboard();
      if (str != null) {
        send(str);
      }

      finish();
    }
  }

  private String readClipboard() {
    ClipData clip = getSystemService(ClipboardManager.class).getPrimaryClip();
    return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(this).toString();
  }

  private void send(String str) {
    AlivePcs.INSTANCE.sendText(null, str);
    Toast.makeText(this, R.string.sent, Toast.LENGTH_SHORT)
         .show();
  }
}
