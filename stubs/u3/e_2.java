package u3;

import androidx.room.RoomDatabase;

/** Stand-in for androidx.room.EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which R8 merged (classId 1 and 0). */
public abstract class e_2 extends q_2 {
    public e_2(RoomDatabase database, int classId) {
        super(database);
    }
}
