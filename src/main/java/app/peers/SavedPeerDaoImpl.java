/*
 * Implements SavedPeerDao for the savedPeer table of one Room database. Synchronous reads acquire
 * a fresh RoomSQLiteQuery per call and map rows to SavedPeer by column name. The two Flow methods
 * instead hand their query to a callable that then owns it. Writes run in a transaction on the
 * writable database and are marked successful only when their statements ran without throwing. The
 * statement holders they use are built once in the constructor and reused across calls. The
 * converters field is shared with the adapters and AllPeersCallable, which reach it through this
 * object.
 */
package app.peers;

import android.database.Cursor;

import androidx.lifecycle.b0;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import holmium.fnsync.model.SavedPeerDatabase;

import java.util.ArrayList;
import java.util.Date;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads close the cursor before releasing the query. Writes release their statement in finally,
 * after endTransaction(), whether or not execution threw.
 */
public final class SavedPeerDaoImpl implements SavedPeerDao {
    /**
     * Read through dao.converters by the insert and update adapters and by AllPeersCallable, as
     * well as by this class.
     */
    public final b0 converters = new b0();
    public final SavedPeerInsertAdapter insertAdapter;

    /**
     * Every query and transaction in this class and its callables goes through this one database.
     */
    public final RoomDatabase database;
    public final SavedPeerDeleteQuery deleteQuery;

    public final SavedPeerUpdateAdapter updateAdapter;
    public final SavedPeerUpdateNameQuery updateNameQuery;

    /**
     * Each statement holder is bound to the same database passed in here. Holders that are kept
     * are reused by every later call of the matching method.
     */
    public SavedPeerDaoImpl(SavedPeerDatabase savedPeerDatabase) {
        this.database = savedPeerDatabase;
        this.insertAdapter = new SavedPeerInsertAdapter(this, savedPeerDatabase);
        new SavedPeerDeleteAdapter(savedPeerDatabase);
        this.updateAdapter = new SavedPeerUpdateAdapter(this, savedPeerDatabase);
        this.updateNameQuery = new SavedPeerUpdateNameQuery(savedPeerDatabase);
        this.deleteQuery = new SavedPeerDeleteQuery(savedPeerDatabase);
    }

    /**
     * Runs a count query and returns the first column of the first row. If the cursor has no row
     * it returns 0 instead of throwing.
     */
    @Override
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM savedPeer", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            // The cursor is closed before the query is released, including when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns a Flow without running anything. The acquired query is not released here; the
     * CountCallable takes ownership and releases it when finalized.
     */
    @Override
    public Flow countFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM savedPeer", 0);
        return d1.c_2.C(this.database, new String[]{"savedPeer"}, new CountCallable(this, query));
    }

    @Override
    public void deleteByUuid(String uuid) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteQuery.acquire();
        // A null uuid binds NULL. In SQL "uuid = NULL" is never true, so that call deletes
        // nothing.
        if (uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uuid);
        }
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.assertNotMainThread();
        SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
        // Brings the invalidation tracker's triggers up to date on the writable database before
        // writing, so the change can be reported to observers of the table.
        db.getInvalidationTracker().syncTriggers$room_runtime_release(writable);
        // With write-ahead logging, a non-exclusive transaction lets readers keep going during the
        // write. Otherwise an exclusive transaction is used.
        if (writable.isWriteAheadLoggingEnabled()) {
            writable.beginTransactionNonExclusive();
        } else {
            writable.beginTransaction();
        }
        try {
            statement.executeUpdateDelete();
            // Reached only when execution did not throw; endTransaction() in finally runs either way.
            db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path; it commits only if the success mark was set. The
            // shared statement is then handed back so later deletes can reuse it.
            db.endTransaction();
            this.deleteQuery.release(statement);
        }
    }

    /**
     * Lists each distinct uuid once, in cursor order. A NULL uuid appears as a null entry.
     */
    @Override
    public ArrayList getUuids() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT uuid FROM savedPeer", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            ArrayList uuids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                uuids.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return uuids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads every row into a new list. This is the same mapping AllPeersCallable performs, but
     * here the query is released in finally.
     */
    @Override
    public ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM savedPeer", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int securityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "security");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int lastIpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_ips");
            ArrayList peers = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String lastIps = null;
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String security = cursor.isNull(securityIndex) ? null : cursor.getString(securityIndex);
                Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                b0 converters = this.converters;
                converters.getClass();
                // Stored epoch milliseconds become a Date; for example, 0 gives a Date at the
                // epoch. NULL stays null and makes the SavedPeer constructor below throw.
                Date date = time != null ? new Date(time.longValue()) : null;
                if (!cursor.isNull(lastIpsIndex)) {
                    lastIps = cursor.getString(lastIpsIndex);
                }
                IpList ipList = null;
                // Malformed JSON in last_ips throws out of this method after the finally block
                // cleans up.
                if (lastIps != null) {
                    ipList = new IpList(lastIps);
                }
                peers.add(new SavedPeer(uuid, name, security, date, ipList));
            }
            return peers;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the peer from the first matching row, or null when no row matches.
     */
    @Override
    public SavedPeer findByUuid(String uuid) {
        Date date;
        SavedPeer savedPeer;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM savedPeer WHERE uuid == ?", 1);
        // A null uuid binds NULL, which "uuid == NULL" never matches, so the result is then null.
        if (uuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uuid);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int securityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "security");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int lastIpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_ips");
            IpList ipList = null;
            // Only the first row is read. Any further rows with the same uuid are ignored.
            if (cursor.moveToFirst()) {
                String peerUuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String security = cursor.isNull(securityIndex) ? null : cursor.getString(securityIndex);
                Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                b0 converters = this.converters;
                converters.getClass();
                if (time != null) {
                    date = new Date(time.longValue());
                } else {
                    date = null;
                }
                String lastIps = cursor.isNull(lastIpsIndex) ? null : cursor.getString(lastIpsIndex);
                if (lastIps != null) {
                    ipList = new IpList(lastIps);
                }
                savedPeer = new SavedPeer(peerUuid, name, security, date, ipList);
            } else {
                savedPeer = null;
            }
            return savedPeer;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes all the given peers in a single transaction. An empty array commits an empty
     * transaction.
     */
    @Override
    public void insert(SavedPeer... savedPeers) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.assertNotMainThread();
        SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
        db.getInvalidationTracker().syncTriggers$room_runtime_release(writable);
        if (writable.isWriteAheadLoggingEnabled()) {
            writable.beginTransactionNonExclusive();
        } else {
            writable.beginTransaction();
        }
        try {
            SavedPeerInsertAdapter savedPeerInsertAdapter = this.insertAdapter;
            savedPeerInsertAdapter.getClass();
            SupportSQLiteStatement statement = savedPeerInsertAdapter.acquire();
            try {
                // One statement is reused for every peer. setTransactionSuccessful() is reached only if all of them
                // executed; an empty array reaches it at once.
                for (SavedPeer savedPeer : savedPeers) {
                    savedPeerInsertAdapter.bind(statement, savedPeer);
                    statement.executeInsert();
                }
            } finally {
                // Released before setTransactionSuccessful() and endTransaction(), on every path.
                savedPeerInsertAdapter.release(statement);
            }
            // The success mark is set only after the loop finished and the statement was released.
            // An exception skips straight to endTransaction().
            db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Without the success mark, endTransaction() rolls back. A throw on the third of five
            // peers therefore also undoes the first two inserts.
            db.endTransaction();
        }
    }

    /**
     * Writes each peer over the row with the same uuid, all in one transaction that rolls back as
     * a whole if any peer throws.
     */
    @Override
    public void update(SavedPeer... savedPeers) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.assertNotMainThread();
        SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
        db.getInvalidationTracker().syncTriggers$room_runtime_release(writable);
        if (writable.isWriteAheadLoggingEnabled()) {
            writable.beginTransactionNonExclusive();
        } else {
            writable.beginTransaction();
        }
        try {
            SavedPeerUpdateAdapter savedPeerUpdateAdapter = this.updateAdapter;
            savedPeerUpdateAdapter.getClass();
            SupportSQLiteStatement statement = savedPeerUpdateAdapter.acquire();
            try {
                // Same pattern as insert: a throw on any peer skips setTransactionSuccessful() for the whole batch.
                for (SavedPeer savedPeer : savedPeers) {
                    savedPeerUpdateAdapter.bind(statement, savedPeer);
                    // A peer whose uuid matches no row changes nothing and raises no error,
                    // because the returned row count is discarded.
                    statement.executeUpdateDelete();
                }
            } finally {
                savedPeerUpdateAdapter.release(statement);
            }
            db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Renames one row in its own transaction. Rows with other uuids are untouched, and an unknown
     * uuid changes nothing.
     */
    @Override
    public void updateName(String uuid, String name) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateNameQuery.acquire();
        // Placeholder 1 is the new name and placeholder 2 the uuid, matching "SET name = ? WHERE
        // uuid == ?". Both go straight to bindString with no bindNull branch.
        statement.bindString(1, name);
        statement.bindString(2, uuid);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.assertNotMainThread();
        SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
        db.getInvalidationTracker().syncTriggers$room_runtime_release(writable);
        if (writable.isWriteAheadLoggingEnabled()) {
            writable.beginTransactionNonExclusive();
        } else {
            writable.beginTransaction();
        }
        try {
            statement.executeUpdateDelete();
            db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after endTransaction(), whether or not execution threw.
            this.updateNameQuery.release(statement);
        }
    }

    /**
     * Returns a Flow without running anything. The AllPeersCallable owns the acquired query and
     * releases it when finalized.
     */
    @Override
    public Flow getAllFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM savedPeer", 0);
        return d1.c_2.C(this.database, new String[]{"savedPeer"}, new AllPeersCallable(this, query));
    }
}
