/*
 * Shows a dialog naming the new PC's name, id and address, and passes the choice to onResponse:
 * Accept gives true and Decline gives false. The runnable keeps the activity, the peer and the
 * callback, so the same three always go together.
 */
package maintab;

import androidx.appcompat.app.AlertDialog;

import app.settings.Client;

import holmium.fnsync.ngp.R;
import holmium.fnsync.ui.main_tab_activity.MainTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks whether a new PC may connect and reports the answer. */
public final class PeerConfirmRunnable implements Runnable {
  private final MainTabActivity activity;
  private final Client peer;
  private final Function1<? super Boolean, Unit> onResponse;

  public PeerConfirmRunnable(MainTabActivity activity, Client peer, Function1<? super Boolean, Unit> onResponse) {
    this.activity = activity;
    this.peer = peer;
    this.onResponse = onResponse;
  }

  @Override
  public void run() {
    // getHostAddress may return null, and in that case the message shows an empty string.
    String address = peer.getEndpoint().address.getHostAddress();
    // Because the dialog cannot be cancelled, back presses and taps outside it do not close it,
    // and the answer can come only from one of the two buttons.
    new AlertDialog.Builder(activity)
            .setTitle(R.string.new_peer)
            .setMessage(activity.getString(R.string.accept_new_peer, peer.peerName, peer.getPeerId(),
                    address == null ? "" : address))
            .setCancelable(false)
            .setPositiveButton(R.string.accept, (dialog, which) -> onResponse.invoke(true))
            .setNegativeButton(R.string.decline, (dialog, which) -> onResponse.invoke(false))
            .show();
  }
}
