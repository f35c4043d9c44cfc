package y3;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for the obfuscated name of androidx.sqlite.db.SupportSQLiteOpenHelper, wrapping a real one: R() is getWritableDatabase. */
public final class c_2 {
    public final SupportSQLiteOpenHelper a;

    public c_2(SupportSQLiteOpenHelper real) {
        this.a = real;
    }

    public final y3.b_2 R() {
        return new y3.b_2(a.getWritableDatabase());
    }

    /** SupportSQLiteOpenHelper.Configuration(context, name, callback). */
    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration a;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            this.a = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        }
    }

    /** SupportSQLiteOpenHelper.Factory: c(configuration) is create. */
    public static final class c_3 {
        public final SupportSQLiteOpenHelper.Factory a;

        public c_3(SupportSQLiteOpenHelper.Factory real) {
            this.a = real;
        }

        public final c_2 c(b_2 configuration) {
            return new c_2(a.create(configuration.a));
        }
    }
}
