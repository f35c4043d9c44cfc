/*
 * Quick Settings tile: tapping it opens SendClipboardTextActivity in a new task that stays out of
 * the recents list and collapses the shade. When the tile is added, it is set to inactive.
 */
package holmium.fnsync.service;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import holmium.fnsync.system_integration.SendClipboardTextActivity;

public final class SendTextTileService extends TileService {

    @Override
    public final void onClick() {
        super.onClick();
        Intent intent = new Intent(this, SendClipboardTextActivity.class);
        // A service is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityAndCollapse(intent);
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        // Each change to the Tile object takes effect only after the updateTile call that follows.
        this.getQsTile().setState(Tile.STATE_INACTIVE);
        this.getQsTile().updateTile();
    }
}
