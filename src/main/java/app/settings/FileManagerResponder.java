package app.settings;

/**
 * A connected PC, as far as the saved-PC list reads it: its connection state, 3 once connected.
 */
public class FileManagerResponder {
    private volatile int state;

    public final int getState() {
        return this.state;
    }
}
