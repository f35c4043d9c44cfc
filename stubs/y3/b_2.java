package y3;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for the obfuscated name of androidx.sqlite.db.SupportSQLiteDatabase, wrapping a real one. */
public final class b_2 {
    public final SupportSQLiteDatabase a;

    public b_2(SupportSQLiteDatabase real) {
        this.a = real;
    }

    /** isWriteAheadLoggingEnabled. */
    public final boolean J() {
        return a.isWriteAheadLoggingEnabled();
    }

    /** beginTransactionNonExclusive. */
    public final void L() {
        a.beginTransactionNonExclusive();
    }

    /** beginTransaction. */
    public final void e() {
        a.beginTransaction();
    }

    /** setTransactionSuccessful. */
    public final void K() {
        a.setTransactionSuccessful();
    }
}
