package y3;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for the obfuscated name of androidx.sqlite.db.SupportSQLiteStatement, wrapping a real one (binds in R8's order). */
public final class f_2 {
    public final SupportSQLiteStatement a;

    public f_2(SupportSQLiteStatement real) {
        this.a = real;
    }

    /** bindNull. */
    public final void q(int index) {
        a.bindNull(index);
    }

    /** bindString(index, value). */
    public final void Q(String value, int index) {
        a.bindString(index, value);
    }

    /** bindLong(index, value). */
    public final void z(long value, int index) {
        a.bindLong(index, value);
    }

    /** executeUpdateDelete. */
    public final int l() {
        return a.executeUpdateDelete();
    }

    /** executeInsert. */
    public final long S() {
        return a.executeInsert();
    }
}
