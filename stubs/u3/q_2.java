package u3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stand-in for the obfuscated name of androidx.room.SharedSQLiteStatement: c createQuery, a acquire, d release. */
public abstract class q_2 extends SharedSQLiteStatement {
    public q_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final y3.f_2 a() {
        return new y3.f_2(acquire());
    }

    public final void d(y3.f_2 statement) {
        release(statement.a);
    }
}
