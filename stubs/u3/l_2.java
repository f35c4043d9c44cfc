package u3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for the obfuscated name of androidx.room.RoomDatabase: routes its abstract methods to the ones the app overrides. */
public abstract class l_2 extends RoomDatabase {
    /** The invalidation tracker; set from createInvalidationTracker, which the super constructor calls. */
    public h_2 e;

    /** createInvalidationTracker. */
    public abstract h_2 c();

    /** createOpenHelper. */
    public abstract y3.c_2 d(c_2 configuration);

    /** getAutoMigrations. */
    public abstract List e(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs. */
    public abstract Set g();

    /** getRequiredTypeConverters. */
    public abstract Map h();

    /** assertNotMainThread. */
    public final void a() {
        assertNotMainThread();
    }

    /** assertNotSuspendingTransaction. */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** getOpenHelper. */
    public final y3.c_2 f() {
        return new y3.c_2(getOpenHelper());
    }

    /** endTransaction. */
    public final void i() {
        endTransaction();
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        e = c();
        return e;
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return d(new c_2(configuration)).a;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return e(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set getRequiredAutoMigrationSpecs() {
        return g();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Map getRequiredTypeConverters() {
        return h();
    }
}
