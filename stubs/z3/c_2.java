package z3;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for the obfuscated name of androidx.sqlite.db.framework.FrameworkSQLiteDatabase, wrapping a real database: b is query. */
public final class c_2 {
    public final SupportSQLiteDatabase a;

    public c_2(SupportSQLiteDatabase real) {
        this.a = real;
    }

    public final Cursor b(String query) {
        return a.query(query);
    }
}
