package app.peers;

import android.database.Cursor;

import androidx.datastore.preferences.protobuf.i1_2;
import androidx.lifecycle.b0;
import androidx.room.util.CursorUtil;

import holmium.fnsync.model.SavedPeerDatabase;

import java.util.ArrayList;
import java.util.Date;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads close the cursor before releasing the query. Writes release their statement in finally,
 * after db.i(), whether or not execution threw.
 */
public final class SavedPeerDaoImpl implements SavedPeerDao {
    /**
     * Initialized before the constructor body runs, so the adapters created there already see it.
     */
    public final b0 converters = new b0();
    public final SavedPeerInsertAdapter insertAdapter;

    public final u3.l_2 database;
    public final SavedPeerDeleteQuery deleteQuery;

    public final SavedPeerUpdateAdapter updateAdapter;
    public final SavedPeerUpdateNameQuery updateNameQuery;

    public SavedPeerDaoImpl(SavedPeerDatabase savedPeerDatabase) {
        this.database = savedPeerDatabase;
        this.insertAdapter = new SavedPeerInsertAdapter(this, savedPeerDatabase);
        new SavedPeerDeleteAdapter(savedPeerDatabase);
        this.updateAdapter = new SavedPeerUpdateAdapter(this, savedPeerDatabase);
        this.updateNameQuery = new SavedPeerUpdateNameQuery(savedPeerDatabase);
        this.deleteQuery = new SavedPeerDeleteQuery(savedPeerDatabase);
    }

    @Override
    public int count() {
        u3.n_2 query = u3.n_2.c("SELECT count(*) FROM savedPeer", 0);
        this.database.b();
        Cursor cursor = i1_2.v0(this.database, query);
        try {
            // count(*) yields one row; the 0 fallback covers a cursor with none.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public Flow countFlow() {
        u3.n_2 query = u3.n_2.c("SELECT count(*) FROM savedPeer", 0);
        // The callable takes over the query and releases it only when finalized. "savedPeer" names
        // the one table the query reads.
        return d1.c_2.C(this.database, new String[]{"savedPeer"}, new CountCallable(this, query));
    }

    @Override
    public void deleteByUuid(String uuid) {
        this.database.b();
        y3.f_2 statement = this.deleteQuery.a();
        if (uuid == null) {
            statement.q(1);
        } else {
            statement.Q(uuid, 1);
        }
        u3.l_2 db = this.database;
        db.a();
        db.a();
        y3.b_2 writable = db.f().R();
        db.e.e(writable);
        if (writable.J()) {
            writable.L();
        } else {
            writable.e();
        }
        try {
            statement.l();
            // Reached only when execution did not throw; db.i() in finally runs either way.
            db.f().R().K();
        } finally {
            db.i();
            this.deleteQuery.d(statement);
        }
    }

    @Override
    public ArrayList getUuids() {
        // DISTINCT drops repeats; a NULL uuid row would appear as one null entry.
        u3.n_2 query = u3.n_2.c("SELECT DISTINCT uuid FROM savedPeer", 0);
        this.database.b();
        Cursor cursor = i1_2.v0(this.database, query);
        try {
            ArrayList uuids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                uuids.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return uuids;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public ArrayList getAll() {
        u3.n_2 query = u3.n_2.c("SELECT * FROM savedPeer", 0);
        this.database.b();
        Cursor cursor = i1_2.v0(this.database, query);
        try {
            // Columns are found by name, so SELECT * column order does not matter; a missing
            // column throws.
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
                Date date = time != null ? new Date(time.longValue()) : null;
                if (!cursor.isNull(lastIpsIndex)) {
                    lastIps = cursor.getString(lastIpsIndex);
                }
                // A NULL last_ips leaves ipList null, which the SavedPeer constructor rejects.
                IpList ipList = null;
                if (lastIps != null) {
                    ipList = new IpList(lastIps);
                }
                peers.add(new SavedPeer(uuid, name, security, date, ipList));
            }
            return peers;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public SavedPeer findByUuid(String uuid) {
        Date date;
        SavedPeer savedPeer;
        u3.n_2 query = u3.n_2.c("SELECT * FROM savedPeer WHERE uuid == ?", 1);
        if (uuid == null) {
            query.q(1);
        } else {
            query.Q(uuid, 1);
        }
        this.database.b();
        Cursor cursor = i1_2.v0(this.database, query);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int securityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "security");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int lastIpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_ips");
            IpList ipList = null;
            // Only the first matching row is read; no row yields null.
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
            query.f();
        }
    }

    @Override
    public void insert(SavedPeer... savedPeers) {
        this.database.b();
        u3.l_2 db = this.database;
        db.a();
        db.a();
        y3.b_2 writable = db.f().R();
        db.e.e(writable);
        if (writable.J()) {
            writable.L();
        } else {
            writable.e();
        }
        try {
            SavedPeerInsertAdapter savedPeerInsertAdapter = this.insertAdapter;
            savedPeerInsertAdapter.getClass();
            y3.f_2 statement = savedPeerInsertAdapter.a();
            try {
                // One statement is reused for every peer. K() is reached only if all of them
                // executed; an empty array reaches it at once.
                for (SavedPeer savedPeer : savedPeers) {
                    savedPeerInsertAdapter.bind(statement, savedPeer);
                    statement.S();
                }
            } finally {
                // Released before K() and db.i(), on every path.
                savedPeerInsertAdapter.d(statement);
            }
            db.f().R().K();
        } finally {
            db.i();
        }
    }

    @Override
    public void update(SavedPeer... savedPeers) {
        this.database.b();
        u3.l_2 db = this.database;
        db.a();
        db.a();
        y3.b_2 writable = db.f().R();
        db.e.e(writable);
        if (writable.J()) {
            writable.L();
        } else {
            writable.e();
        }
        try {
            SavedPeerUpdateAdapter savedPeerUpdateAdapter = this.updateAdapter;
            savedPeerUpdateAdapter.getClass();
            y3.f_2 statement = savedPeerUpdateAdapter.a();
            try {
                // Same pattern as insert: a throw on any peer skips K() for the whole batch.
                for (SavedPeer savedPeer : savedPeers) {
                    savedPeerUpdateAdapter.bind(statement, savedPeer);
                    statement.l();
                }
            } finally {
                savedPeerUpdateAdapter.d(statement);
            }
            db.f().R().K();
        } finally {
            db.i();
        }
    }

    @Override
    public void updateName(String uuid, String name) {
        this.database.b();
        y3.f_2 statement = this.updateNameQuery.a();
        // Binding order follows the SQL: name fills 1, uuid fills 2. Unlike deleteByUuid, there is
        // no null branch here.
        statement.Q(name, 1);
        statement.Q(uuid, 2);
        u3.l_2 db = this.database;
        db.a();
        db.a();
        y3.b_2 writable = db.f().R();
        db.e.e(writable);
        if (writable.J()) {
            writable.L();
        } else {
            writable.e();
        }
        try {
            statement.l();
            db.f().R().K();
        } finally {
            db.i();
            // Released after db.i(), whether or not execution threw.
            this.updateNameQuery.d(statement);
        }
    }

    @Override
    public Flow getAllFlow() {
        u3.n_2 query = u3.n_2.c("SELECT * FROM savedPeer", 0);
        // As in countFlow, the callable takes over the query and releases it when finalized.
        return d1.c_2.C(this.database, new String[]{"savedPeer"}, new AllPeersCallable(this, query));
    }
}
