package app.settings;

/**
 * A connected PC, as far as the saved-PC list reads it: its connection state, 3 once connected.
 */
public class FileManagerResponder {
    private volatile int state;
    public String peerName;
    public String peerId;
    public TcpPackageClient connection;
    public final org.json.JSONObject qrMessage;

    /**
     * A PC read from its QR code. Connecting to it is the missing client code's part; until that comes in, the
     * responder only keeps the message.
     */
    public FileManagerResponder(org.json.JSONObject qrMessage, Object listener, String peerName) {
        this.qrMessage = qrMessage;
        this.peerName = peerName;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final TcpPackageClient getEndpoint() {
        return this.connection;
    }

    public final int getState() {
        return this.state;
    }
}
