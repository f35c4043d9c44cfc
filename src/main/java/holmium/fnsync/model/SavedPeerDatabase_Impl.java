package holmium.fnsync.model;

import android.content.Context;
import android.database.Cursor;

import androidx.compose.ui.platform.k2;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.peers.SavedPeerDao;
import app.peers.SavedPeerDaoImpl;


import u6.d_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

public final class SavedPeerDatabase_Impl extends SavedPeerDatabase {
    /**
     * Volatile so that the unsynchronized first read in savedPeerDao() sees a DAO fully published
     * by another thread.
     */
    public volatile SavedPeerDaoImpl peerDaoImpl;

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so the spec map is ignored and the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // SavedPeerDao is mapped to an empty list because it needs no type converters.
        HashMap converters = new HashMap();
        converters.put(SavedPeerDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version. The identity hash and the legacy
        // hash given after the delegate are the same string.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // The table follows SavedPeer and the columns the DAO binds; RoomOpenHelper stores the
            // identity hash beside it.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // uuid is the primary key, so each peer id can be stored once. IF NOT EXISTS makes
                // a repeated call harmless.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SavedPeer` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `security` TEXT NOT NULL, `time` INTEGER NOT NULL, `last_ips` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SavedPeer`");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker is initialised on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // Compares the SavedPeer table found in the database with the expected schema.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap expectedColumns = new HashMap(5);
                // Primary-key position 1 marks uuid as the first and only key column; the other
                // columns use 0, meaning not part of the key.
                expectedColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                expectedColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                expectedColumns.put("security", new TableInfo.Column("security", "TEXT", true, 0, null, 1));
                expectedColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                expectedColumns.put("last_ips", new TableInfo.Column("last_ips", "TEXT", true, 0, null, 1));
                // With no foreign keys or indices expected, any that are found on the table make
                // the comparison fail.
                HashSet expectedForeignKeys = new HashSet(0);
                HashSet expectedIndices = new HashSet(0);
                TableInfo expected = new TableInfo("SavedPeer", expectedColumns, expectedForeignKeys, expectedIndices);

                Map existingColumns;
                // table_info yields one row per column, holding its name, declared type, notnull
                // flag, default value and primary-key position.
                Cursor columnsCursor = db.query("PRAGMA table_info(`SavedPeer`)");
                try {
                    // With no result columns, the found table has no columns and can never equal
                    // the five expected ones.
                    if (columnsCursor.getColumnCount() <= 0) {
                        existingColumns = MapsKt.emptyMap();
                    } else {
                        int nameIndex = columnsCursor.getColumnIndex("name");
                        int typeIndex = columnsCursor.getColumnIndex("type");
                        int notNullIndex = columnsCursor.getColumnIndex("notnull");
                        int pkIndex = columnsCursor.getColumnIndex("pk");
                        int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                        u6.b_2 columnsBuilder = new u6.b_2();
                        while (columnsCursor.moveToNext()) {
                            String columnName = columnsCursor.getString(nameIndex);
                            String type = columnsCursor.getString(typeIndex);
                            // notnull is 1 for NOT NULL columns and 0 otherwise.
                            boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = columnsCursor.getInt(pkIndex);
                            String defaultValue = columnsCursor.getString(defaultValueIndex);
                            columnsBuilder.put(columnName, new TableInfo.Column(columnName, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                        columnsBuilder.c();
                        columnsBuilder.w = true;
                        existingColumns = columnsBuilder;
                    }
                } catch (Throwable e) {
                    // Each cursor goes through closeFinally exactly once: here with the error before
                    // rethrowing, or after the block with null.
                    CloseableKt.closeFinally(columnsCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(columnsCursor, null);

                d_2 existingForeignKeys;
                // foreign_key_list yields one row per referencing column. id groups the rows of
                // one key, and seq is the column's position within that key.
                Cursor foreignKeysCursor = db.query("PRAGMA foreign_key_list(`SavedPeer`)");
                try {
                    int idIndex = foreignKeysCursor.getColumnIndex("id");
                    int seqIndex = foreignKeysCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeysCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeysCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeysCursor.getColumnIndex("on_update");
                    int refIdIndex = foreignKeysCursor.getColumnIndex("id");
                    int refSeqIndex = foreignKeysCursor.getColumnIndex("seq");
                    int fromIndex = foreignKeysCursor.getColumnIndex("from");
                    int toIndex = foreignKeysCursor.getColumnIndex("to");
                    u6.a_2 refsBuilder = new u6.a_2();
                    // The first pass collects every (id, seq, from, to) row as a reference.
                    while (foreignKeysCursor.moveToNext()) {
                        int refId = foreignKeysCursor.getInt(refIdIndex);
                        int refSeq = foreignKeysCursor.getInt(refSeqIndex);
                        String from = foreignKeysCursor.getString(fromIndex);
                        String to = foreignKeysCursor.getString(toIndex);
                        refsBuilder.add(new TableInfo.ForeignKeyWithSequence(refId, refSeq, from, to));
                    }
                    k2.r(refsBuilder);
                    // Column references sorted, so that their order within each key is stable.
                    Iterable sortedRefs;
                    // A list of zero or one reference needs no sort. Otherwise the references are
                    // sorted by their Comparable order, which is id first and then seq.
                    if (refsBuilder.b() <= 1) {
                        sortedRefs = CollectionsKt.toList(refsBuilder);
                    } else {
                        Object[] refsArray = refsBuilder.toArray(new Comparable[0]);
                        Comparable[] comparables = (Comparable[]) refsArray;
                        if (comparables.length > 1) {
                            Arrays.sort(comparables);
                        }
                        sortedRefs = ArraysKt.asList(refsArray);
                    }
                    // Rewinds to before the first row so the second pass reads the same rows
                    // again.
                    foreignKeysCursor.moveToPosition(-1);
                    existingForeignKeys = new d_2();
                    while (foreignKeysCursor.moveToNext()) {
                        // Only the seq-0 row of a key builds a ForeignKey, so each key is built
                        // once. Example: key 3 on columns a and b gives rows (3,0,a) and (3,1,b);
                        // row (3,0) builds one ForeignKey with from [a, b] in seq order, and row
                        // (3,1) is skipped.
                        if (foreignKeysCursor.getInt(seqIndex) == 0) {
                            int id = foreignKeysCursor.getInt(idIndex);
                            ArrayList fromColumns = new ArrayList();
                            ArrayList toColumns = new ArrayList();
                            ArrayList<TableInfo.ForeignKeyWithSequence> matchingRefs = new ArrayList<>();
                            for (Object obj : sortedRefs) {
                                if (((TableInfo.ForeignKeyWithSequence) obj).getId() == id) {
                                    matchingRefs.add((TableInfo.ForeignKeyWithSequence) obj);
                                }
                            }
                            for (TableInfo.ForeignKeyWithSequence ref : matchingRefs) {
                                fromColumns.add(ref.getFrom());
                                toColumns.add(ref.getTo());
                            }
                            // The referenced table and the ON DELETE and ON UPDATE actions are
                            // read from the seq-0 row, since every row of one key carries them.
                            String table = foreignKeysCursor.getString(tableIndex);
                            String onDelete = foreignKeysCursor.getString(onDeleteIndex);
                            String onUpdate = foreignKeysCursor.getString(onUpdateIndex);
                            existingForeignKeys.add(new TableInfo.ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
                        }
                    }
                    i1_2.v(existingForeignKeys);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(foreignKeysCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(foreignKeysCursor, null);

                d_2 existingIndices;
                // index_list yields one row per index with its name, origin and unique flag.
                Cursor indexListCursor = db.query("PRAGMA index_list(`SavedPeer`)");
                try {
                    int nameIndex = indexListCursor.getColumnIndex("name");
                    int originIndex = indexListCursor.getColumnIndex("origin");
                    int uniqueIndex = indexListCursor.getColumnIndex("unique");
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        existingIndices = null;
                    } else {
                        existingIndices = new d_2();
                        while (indexListCursor.moveToNext()) {
                            // Only indices created with CREATE INDEX are compared.
                            if (!"c".equals(indexListCursor.getString(originIndex))) {
                                continue;
                            }
                            String indexName = indexListCursor.getString(nameIndex);
                            // unique is 1 only for unique indices.
                            boolean unique = indexListCursor.getInt(uniqueIndex) == 1;
                            // index_xinfo lists an index's key columns and any auxiliary ones,
                            // each with its seqno, cid, name and desc flag.
                            Cursor indexInfoCursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                            TableInfo.Index index;
                            try {
                                int seqnoIndex = indexInfoCursor.getColumnIndex("seqno");
                                int cidIndex = indexInfoCursor.getColumnIndex("cid");
                                int columnNameIndex = indexInfoCursor.getColumnIndex("name");
                                int descIndex = indexInfoCursor.getColumnIndex("desc");
                                if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1 || descIndex == -1) {
                                    index = null;
                                } else {
                                    // Keyed by seqno, so values() gives the index's column order
                                    // whatever order the rows arrive in. Example: rows seqno 1 "b"
                                    // then seqno 0 "a" give columns [a, b].
                                    TreeMap columnsBySeqno = new TreeMap();
                                    TreeMap ordersBySeqno = new TreeMap();
                                    while (indexInfoCursor.moveToNext()) {
                                        // Rows with a negative cid refer to the rowid or an
                                        // expression, not a named column, and are left out.
                                        if (indexInfoCursor.getInt(cidIndex) >= 0) {
                                            int seqno = indexInfoCursor.getInt(seqnoIndex);
                                            String columnName = indexInfoCursor.getString(columnNameIndex);
                                            // A desc value above 0 means a descending column;
                                            // everything else counts as ascending.
                                            String order = indexInfoCursor.getInt(descIndex) > 0 ? "DESC" : "ASC";
                                            columnsBySeqno.put(Integer.valueOf(seqno), columnName);
                                            ordersBySeqno.put(Integer.valueOf(seqno), order);
                                        }
                                    }
                                    Collection values = columnsBySeqno.values();
                                    List columns = CollectionsKt.toList(values);
                                    Collection values2 = ordersBySeqno.values();
                                    List orders = CollectionsKt.toList(values2);
                                    index = new TableInfo.Index(indexName, unique, columns, orders);
                                }
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(indexInfoCursor, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(indexInfoCursor, null);
                            // One index whose details cannot be read makes the whole found index
                            // set null and stops reading further indices.
                            if (index == null) {
                                existingIndices = null;
                                break;
                            }
                            existingIndices.add(index);
                        }
                        if (existingIndices != null) {
                            i1_2.v(existingIndices);
                        }
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(indexListCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(indexListCursor, null);

                // The check passes only if the table name, columns, foreign keys and indices all
                // equal the expected ones. A failure message includes both descriptions so the
                // difference can be seen.
                TableInfo found = new TableInfo("SavedPeer", existingColumns, existingForeignKeys, existingIndices);
                return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "SavedPeer(holmium.fnsync.model.SavedPeer).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "646214cb77171da2bac8bf0aa0d55a10", "646214cb77171da2bac8bf0aa0d55a10");
        Context context = configuration.context;
        // The RoomOpenHelper becomes the callback of a helper created by the configured factory,
        // under the configured context and database name.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public final void clearAllTables() {
        // Clearing does blocking disk work, so it is refused on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. The finally block ends that transaction even if
            // the delete throws, and then does the cleanup.
            beginTransaction();
            db.execSQL("DELETE FROM `SavedPeer`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are mapped; only SavedPeer is tracked for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SavedPeer");
    }

    @Override
    public final SavedPeerDao savedPeerDao() {
        SavedPeerDaoImpl savedPeerDaoImpl;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the check
        // inside synchronized makes sure only one SavedPeerDaoImpl is built for this database.
        if (this.peerDaoImpl != null) {
            return this.peerDaoImpl;
        }
        synchronized (this) {
            if (this.peerDaoImpl == null) {
                this.peerDaoImpl = new SavedPeerDaoImpl(this);
            }
            savedPeerDaoImpl = this.peerDaoImpl;
        }
        return savedPeerDaoImpl;
    }
}
