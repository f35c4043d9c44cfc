package u3;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Stand-in for the obfuscated name of androidx.room.DatabaseConfiguration: a context, b name, c the open helper factory. */
public final class c_2 {
    public final Context a;
    public final String b;
    public final y3.c_2.c_3 c;
    final DatabaseConfiguration real;

    public c_2(DatabaseConfiguration real) {
        this.real = real;
        this.a = real.context;
        this.b = real.name;
        this.c = new y3.c_2.c_3(real.sqliteOpenHelperFactory);
    }
}
