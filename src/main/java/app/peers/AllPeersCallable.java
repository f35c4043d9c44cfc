/*
 * Runs the all-peers read that SavedPeerDaoImpl.getAllFlow hands over. Each call() runs the held
 * statement against the DAO's database and turns every row into a SavedPeer, in the same way as
 * SavedPeerDaoImpl.getAll. call() closes only its cursor and leaves the statement bound, so it can
 * run again. The statement is released only when the object is finalized.
 */
package app.peers;

import android.database.Cursor;

import androidx.lifecycle.b0;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class AllPeersCallable implements Callable {
    public final SavedPeerDaoImpl dao;
    public final RoomSQLiteQuery statement;

    /**
     * The statement lives as long as this object, because call() never releases it. Release
     * happens only when the garbage collector finalizes the callable.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        SavedPeerDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        b0 converters = dao.converters;
        Cursor cursor = DBUtil.query(database, this.statement, false, null);
        try {
            // Columns are looked up by name once per call. If the result set lacks any of the five
            // columns, this throws before a row is read.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int securityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "security");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int lastIpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_ips");
            // The capacity is sized to the row count. A table with no rows returns an empty list.
            ArrayList peers = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String lastIps = null;
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String security = cursor.isNull(securityIndex) ? null : cursor.getString(securityIndex);
                Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                converters.getClass();
                // The time column holds epoch milliseconds, so a stored 1500 becomes a Date 1500
                // ms past the epoch. NULL stays null.
                Date date = time != null ? new Date(time.longValue()) : null;
                if (!cursor.isNull(lastIpsIndex)) {
                    lastIps = cursor.getString(lastIpsIndex);
                }
                IpList ipList;
                // A NULL last_ips gives a null IpList. Any other value is parsed as JSON, and
                // malformed text throws out of call().
                if (lastIps == null) {
                    ipList = null;
                } else {
                    ipList = new IpList(lastIps);
                }
                // SavedPeer's constructor rejects null for all five arguments, so a row with a
                // NULL column throws here. The finally block still closes the cursor.
                peers.add(new SavedPeer(uuid, name, security, date, ipList));
            }
            return peers;
        } finally {
            cursor.close();
        }
    }

    public AllPeersCallable(SavedPeerDaoImpl savedPeerDaoImpl, RoomSQLiteQuery query) {
        this.dao = savedPeerDaoImpl;
        this.statement = query;
    }
}
