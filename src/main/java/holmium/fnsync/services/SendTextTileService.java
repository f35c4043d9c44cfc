package holmium.fnsync.services;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import holmium.fnsync.system_integration.SendClipboardTextActivity;

public final class SendTextTileService extends TileService {

    @Override
    public void onClick() {
        super.onClick();
        // Closes the notification shade so the activity launched next is visible.
        Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        sendBroadcast(it);
        it = new Intent(this, SendClipboardTextActivity.class);
        // Starting an activity from a service context requires NEW_TASK.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(it);
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        Tile it = this.getQsTile();
        it.setState(Tile.STATE_INACTIVE);
        it.updateTile();
    }
}
