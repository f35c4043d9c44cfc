/*
 * Copies a scan result's contents to the clipboard when a dialog button is clicked, reaching
 * ClipboardManager through the held activity.
 */
package dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import holmium.fnsync.ui.main_tab_activity.MainTabActivity;

import scanner.ScanResult;

/** Copies the scanned text to the clipboard. */
public final class CopyScanResultListener implements DialogInterface.OnClickListener {
  private final ScanResult result;
  private final MainTabActivity activity;

  public CopyScanResultListener(ScanResult result, MainTabActivity activity, int kind) {
    this.result = result;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The clip gets no label, and dialog and which are not looked at, so any button wired to this
    // listener performs the same copy.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, result.contents));
  }
}
