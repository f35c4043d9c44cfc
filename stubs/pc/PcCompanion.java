package pc;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;

/**
 * Stand-in for the PC companion program (a host, not rebuilt): takes the pairing code made on the phone, listens on
 * 127.0.0.1, prints the text its QR code would carry, speaks the app's framing (4-byte length, then the bytes), cipher (AES-GCM, key PBKDF2 of a
 * secret) and {data, hash, time} envelope, prints each message it receives, answers "connect" and "hello", and
 * sends each JSON line typed on standard input to every connected phone.
 * Run: java -cp ... pc.PcCompanion [port [code]] (port 0 or none: the setting pc.port, else any free port; no code:
 * the first line typed on standard input).
 */
public final class PcCompanion implements AutoCloseable {
    public final String id = UUID.randomUUID().toString();
    public final String name;
    public final String code;
    private final ServerSocket server;
    private final List<Link> links = new CopyOnWriteArrayList<>();
    /** The pairing code and every reconnect secret handed out: a phone may encrypt with any of them. */
    private final List<String> secrets = new CopyOnWriteArrayList<>();
    /** Every message received, in order. */
    public final LinkedBlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
    /** When false, the stand-in reads but answers nothing (a PC that stopped answering). */
    public volatile boolean answering = true;

    /** code: the pairing code the user made on the phone and typed on the PC; the first connection is sealed with it. */
    public PcCompanion(int port, String name, String code) throws IOException {
        this.name = name;
        this.code = code;
        this.secrets.add(code);
        this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "pc-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The JSON text of the PC's QR code: who the PC is and where it listens (no secret). */
    public String qrText() {
        try {
            return new JSONObject().put("id", id).put("name", name).put("ips", "127.0.0.1").put("port", port())
                    .toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a message (JSON with a msgtype) to every connected phone. */
    public void sendToAll(JSONObject msg) {
        for (Link link : links) {
            link.send(msg);
        }
    }

    /** Waits up to the given seconds for the next message of that type; null when none came. */
    public JSONObject await(String msgtype, long seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        for (long left; (left = end - System.nanoTime()) > 0; ) {
            JSONObject msg = received.poll(left, TimeUnit.NANOSECONDS);
            if (msg != null && msgtype.equals(msg.optString("msgtype"))) {
                return msg;
            }
        }
        return null;
    }

    public int connectionCount() {
        int open = 0;
        for (Link link : links) {
            open += link.socket.isClosed() ? 0 : 1;
        }
        return open;
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Link link : links) {
            link.socket.close();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Link link = new Link(server.accept());
                links.add(link);
                Thread reader = new Thread(link::readLoop, "pc-link");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One phone's connection; it answers with the secret that phone encrypted with. */
    private final class Link {
        final Socket socket;
        final DataOutputStream out;
        String secret;

        Link(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void readLoop() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    byte[] frame = new byte[in.readInt()];
                    in.readFully(frame);
                    JSONObject msg = open(frame);
                    if (msg == null) {
                        System.out.println("pc: a frame no known secret opens; closing");
                        socket.close();
                        return;
                    }
                    System.out.println("pc <- " + msg);
                    received.add(msg);
                    if (answering) {
                        answer(msg);
                    }
                }
            } catch (IOException | GeneralSecurityException | org.json.JSONException e) {
                links.remove(this);
            }
        }

        void answer(JSONObject msg) throws org.json.JSONException {
            switch (msg.optString("msgtype")) {
                case "connect": {
                    String security = randomCode();
                    secrets.add(security);
                    send(new JSONObject().put("msgtype", "connect_ok").put("id", id).put("name", name)
                            .put("security", security));
                    break;
                }
                case "hello":
                    send(new JSONObject().put("msgtype", "nonce"));
                    break;
                default:
                    break;
            }
        }

        JSONObject open(byte[] frame) throws GeneralSecurityException, org.json.JSONException {
            for (String candidate : secret != null ? List.of(secret) : new ArrayList<>(secrets)) {
                try {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, key(candidate), new GCMParameterSpec(128, frame, 0, 12));
                    byte[] plain = cipher.doFinal(frame, 12, frame.length - 12);
                    secret = candidate;
                    JSONObject envelope = new JSONObject(new String(plain, StandardCharsets.UTF_8));
                    String data = envelope.getString("data");
                    if (Math.abs(envelope.getLong("time") - System.currentTimeMillis()) >= 300_000
                            || !envelope.getString("hash").equals(sha256Hex(data))) {
                        throw new GeneralSecurityException("stale or altered envelope");
                    }
                    return new JSONObject(data);
                } catch (javax.crypto.AEADBadTagException wrongSecret) {
                    // try the next secret
                }
            }
            return null;
        }

        synchronized void send(JSONObject msg) {
            try {
                String data = msg.toString();
                JSONObject envelope = new JSONObject().put("data", data).put("hash", sha256Hex(data))
                        .put("time", System.currentTimeMillis());
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key(secret != null ? secret : code), new GCMParameterSpec(128, iv));
                byte[] sealed = cipher.doFinal(envelope.toString().getBytes(StandardCharsets.UTF_8));
                out.writeInt(iv.length + sealed.length);
                out.write(iv);
                out.write(sealed);
                out.flush();
                System.out.println("pc -> " + msg);
            } catch (IOException | GeneralSecurityException | org.json.JSONException e) {
                System.out.println("pc: send failed: " + e);
            }
        }
    }

    static SecretKeySpec key(String secret) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), "SALT_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), 100, 256);
        return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), "AES");
    }

    static String sha256Hex(String data) throws GeneralSecurityException {
        StringBuilder hex = new StringBuilder(64);
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 255));
        }
        return hex.toString();
    }

    static String randomCode() {
        String letters = "1234qweasdzxc";
        SecureRandom random = new SecureRandom();
        StringBuilder code = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        return code.toString();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("pc.port", 0);
        BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String code = args.length > 1 ? args[1] : null;
        if (code == null) {
            System.out.println("Pairing code shown on the phone:");
            code = stdin.readLine().trim();
        }
        try (PcCompanion pc = new PcCompanion(port, "PC stand-in", code)) {
            System.out.println("QR text: " + pc.qrText());
            for (String line; (line = stdin.readLine()) != null; ) {
                if (!line.isBlank()) {
                    pc.sendToAll(new JSONObject(line));
                }
            }
        }
    }
}
