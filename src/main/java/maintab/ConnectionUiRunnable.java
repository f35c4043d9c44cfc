/*
 * Runs one of three UI reactions on MainTabActivity. Any kind other than 1 or 2 ends in the
 * failure toast.
 */
package maintab;

import android.content.Intent;
import android.widget.Toast;

import holmium.fnsync.ngp.R;
import holmium.fnsync.ui.main_tab_activity.MainTabActivity;

/**
 * Connection news on the UI thread: 1 a PC needs a new QR code (the scanner opens), 2 a PC
 * connected, 0 a connection failed.
 */
public final class ConnectionUiRunnable implements Runnable {
  private final MainTabActivity activity;
  private final int kind;

  public ConnectionUiRunnable(MainTabActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 1:
        // The scan request goes through the activity's own onNewIntent with action "scan", so no
        // new activity instance is started.
        activity.onNewIntent(new Intent(activity, MainTabActivity.class).setAction("scan"));
        break;
      case 2:
        activity.navView.setSelectedItemId(R.id.navigation_setting);
        break;
      default:
        Toast.makeText(activity, R.string.no_pc_connected, Toast.LENGTH_SHORT).show();
        break;
    }
  }
}
