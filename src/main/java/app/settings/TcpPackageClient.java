/*
 * Holds a TCP connection that carries length-prefixed packages. connect opens the socket and wraps
 * its streams, send writes one package, and close shuts the socket and marks the client so that a
 * later connect fails. connect must succeed before send, because output is set only there. The
 * closed flag and the socket field are shared between connect and close under this object's lock.
 */
package app.settings;

import android.util.Log;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class TcpPackageClient implements Closeable {
    public final InetAddress address;
    public final int port;
    public final int connectTimeout = 10000;
    public final PayloadCipher cipher;
    public Socket socket;
    public DataOutputStream output;
    public DataInputStream input;
    public boolean closed;
    public int soTimeout;

    public TcpPackageClient(InetAddress address, int port, PayloadCipher cipher) {
        this.address = address;
        this.port = port;
        this.cipher = cipher;
    }

    public final void connect() {
        try {
            synchronized (this) {
                if (closed) {
                    throw new RuntimeException();
                }
                socket = new Socket();
            }

            // soTimeout defaults to 0, which the Socket API treats as no read timeout. It is read
            // only here, so it must be set before connect to take effect.
            socket.setSoTimeout(soTimeout);

            try {
                socket.connect(new InetSocketAddress(address, port), connectTimeout);
            } catch (Exception e) {
                Log.e("PackageOverTcp", address + ", " + port);
                // The failed socket is closed before the exception is rethrown, and the streams
                // are left unset.
                socket.close();
                throw e;
            }

            output = new DataOutputStream(socket.getOutputStream());
            input = new DataInputStream(socket.getInputStream());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Writes the length of the package followed by its bytes. */
    public final void send(byte[] bytes) {
        try {
            // writeInt writes the length as four big-endian bytes: a 300-byte package goes out as
            // 00 00 01 2C, followed by its 300 bytes.
            output.writeInt(bytes.length);
            output.write(bytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        try {
            synchronized (this) {
                this.closed = true;
                if (this.socket != null) this.socket.close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
