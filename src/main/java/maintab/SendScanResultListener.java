/*
 * A dialog button handler that passes the scanned contents to AlivePcs.sendText with a null first
 * argument. Which dialog and which button fired make no difference, and the dialog is not
 * dismissed here.
 */
package maintab;

import android.content.DialogInterface;

import app.settings.AlivePcs;

import holmium.fnsync.ui.main_tab_activity.MainTabActivity;

import scanner.ScanResult;

/** Sends the scanned text to the connected PCs. */
public final class SendScanResultListener implements DialogInterface.OnClickListener {
  private final ScanResult result;

  public SendScanResultListener(MainTabActivity activity, ScanResult result, int kind) {
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AlivePcs.INSTANCE.sendText(null, result.contents);
  }
}
