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
        Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        sendBroadcast(intent);
        intent = new Intent(this, SendClipboardTextActivity.class);
        // Starting an activity from a service context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        Tile tile = this.getQsTile();
        tile.setState(Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
