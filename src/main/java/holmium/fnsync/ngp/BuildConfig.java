package holmium.fnsync.ngp;

/** What the Android build would generate for the "ngp" flavour: the fields the code reads. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "holmium.fnsync.ngp";
    public static final String FLAVOR = "ngp";
}
