package u3;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for the obfuscated name of androidx.room.RoomOpenHelper, with the identity hash R8 folded in (here the MD5 of
 * the SavedPeer CREATE TABLE statement that SavedPeerDatabase_Impl runs).
 */
public final class m_2 extends RoomOpenHelper {
    public m_2(c_2 configuration, a_2 delegate) {
        super(configuration.real, delegate, "646214cb77171da2bac8bf0aa0d55a10", "646214cb77171da2bac8bf0aa0d55a10");
    }

    /** RoomOpenHelper.Delegate at schema version 1: a(db) is onValidateSchema. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2() {
            super(1);
        }

        public abstract b_2 a(z3.c_2 db);

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return a(new z3.c_2(db));
        }
    }

    /** RoomOpenHelper.ValidationResult, with the parameters in R8's order. */
    public static final class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
