/*
 * Pairing state shared by the whole process in static fields. close clears only enabled and leaves
 * password untouched, and nothing here sets enabled back to true.
 */
package pairing;

/**
 * The pairing password a PC must present to connect; the connect pane makes a new one on each tap.
 */
public final class PairingInfo {
    public static String password;
    /** While false (after close), the old screen drops connection requests. */
    public static volatile boolean enabled = true;

    public static void close() {
        enabled = false;
    }
}
