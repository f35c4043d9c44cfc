package u3;

import java.util.Map;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/** Stand-in for the obfuscated name of androidx.room.InvalidationTracker: e is syncTriggers. */
public final class h_2 extends InvalidationTracker {
    @SuppressWarnings("unchecked")
    public h_2(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }

    public final void e(y3.b_2 database) {
        syncTriggers$room_runtime_release(database.a);
    }
}
