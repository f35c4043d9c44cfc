package u3;

import androidx.room.RoomSQLiteQuery;

/** Stand-in for the obfuscated name of androidx.room.RoomSQLiteQuery: c acquire, f release, q bindNull, Q bindString. */
public final class n_2 {
    public final RoomSQLiteQuery a;

    private n_2(RoomSQLiteQuery real) {
        this.a = real;
    }

    public static n_2 c(String sql, int argCount) {
        return new n_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void f() {
        a.release();
    }

    public final void q(int index) {
        a.bindNull(index);
    }

    /** bindString(index, value), with the parameters in R8's order. */
    public final void Q(String value, int index) {
        a.bindString(index, value);
    }
}
