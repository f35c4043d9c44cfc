/*
 * Runs the held count statement against the DAO's database and returns the first column of the
 * first row as an Integer. It returns null when there is no row or that value is NULL. The cursor
 * is closed on every path. The statement stays bound until finalize() releases it, so call() can
 * be repeated.
 */
package app.peers;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountCallable implements Callable {
    public final SavedPeerDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            boolean hasValue = false;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    hasValue = true;
                }
            }
            if (hasValue) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    public CountCallable(SavedPeerDaoImpl savedPeerDaoImpl, RoomSQLiteQuery query) {
        this.dao = savedPeerDaoImpl;
        this.statement = query;
    }
}
