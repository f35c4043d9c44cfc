package v3;

/** Stand-in for the obfuscated name of androidx.room.migration.Migration. */
public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
