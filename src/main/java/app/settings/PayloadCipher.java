/*
 * Seals JSON payloads for transport. buildEnvelope wraps a string with its SHA-256 hex and a
 * millisecond timestamp, then encrypt produces the IV followed by AES-GCM ciphertext, using a key
 * derived from a pass code. On the receiving side, parseEnvelope takes bytes that are already
 * decrypted, checks the time and the hash, and returns the inner data as a JSON object. Hashing
 * goes through the per-thread digest held in digests.
 */
package app.settings;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadCipher {
    public final SecretKey secretKey;
    public final Sha256DigestHolder digests;

    public PayloadCipher(final String code) {
        try {
            final byte[] salt = "SALT_PLACEHOLDER".getBytes(Charsets.UTF_8);
            // PBKDF2 with 100 iterations yields a 256-bit key, so AES-256 is used. With the salt
            // fixed, the same code always yields the same key, so both sides can derive it on
            // their own.
            final PBEKeySpec pbeKeySpec = new PBEKeySpec(code.toCharArray(), salt, 100, 256);
            this.secretKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pbeKeySpec);
            this.digests = new Sha256DigestHolder();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Wraps the data with its hash and the current time, then encrypts it. */
    public byte[] buildEnvelope(String data) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException, JSONException {

        final JSONObject result = new JSONObject("{}");
        result.put("data", data);
        result.put("hash", sha256Hex(data));
        result.put("time", System.currentTimeMillis());

        return encrypt(result.toString().getBytes(Charsets.UTF_8));
    }

    /** Accepts the envelope only if it is at most five minutes off and its hash matches. */
    public final JSONObject parseEnvelope(byte[] decrypted) {
        try {
            final JSONObject resultObj = new JSONObject(new String(decrypted, Charsets.UTF_8));
            final long resultTime = resultObj.getLong("time");
            final String resultData = resultObj.getString("data");

            // The window is 300,000 ms either way. An envelope stamped 4 minutes ago or 4 minutes
            // ahead passes; one 6 minutes off fails.
            if (!(Math.abs(resultTime - System.currentTimeMillis()) < 30_000 * 10) ||
                    !resultObj.getString("hash").equals(sha256Hex(resultData))) {
                throw new IllegalArgumentException();
            }

            // The data string must itself be JSON object text. A parse failure here, or a missing
            // "time", "data" or "hash" field, is also rethrown unchecked.
            return new JSONObject(resultData);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final String sha256Hex(final String src) {
        final byte[] input = src.getBytes(Charsets.UTF_8);
        final MessageDigest digest = digests.get();
        // The digest belongs to the current thread and may be reused, so it is reset before
        // hashing.
        digest.reset();
        final byte[] digestBytes = digest.digest(input);
        final StringBuilder sb = new StringBuilder(64);

        for (byte digestByte : digestBytes) {
            // Masking with 255 turns a signed byte into 0..255. For example, the byte -1 becomes
            // 255 and writes "ff", so 32 digest bytes always give 64 lowercase characters.
            int toInt = digestByte & 255;
            final char[] digits = HEX_DIGITS;
            sb.append(digits[toInt >>> 4]);
            sb.append(digits[toInt & 15]);
        }

        return sb.toString();
    }

    /** Returns the random IV followed by the AES-GCM ciphertext. */
    public byte[] encrypt(final byte[] src) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        final byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);

        GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        cipher.init(Cipher.ENCRYPT_MODE, secretKey, parameterSpec);
        // For encryption, getOutputSize adds the 16-byte tag. A 100-byte input therefore gives a
        // 128-byte result: 12 IV bytes, then 116 bytes of ciphertext and tag.
        final byte[] dest = new byte[IV_LENGTH + cipher.getOutputSize(src.length)];
        System.arraycopy(iv, 0, dest, 0, IV_LENGTH);
        int cipherOffset = IV_LENGTH;
        cipher.doFinal(src, 0, src.length, dest, cipherOffset);

        return dest;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)"; the method
        // itself always throws and never returns.
        throw (T) t;
    }

    public static final class CipherInitMarker {
    }

    private static final int IV_LENGTH = 12;
    public static final char[] HEX_DIGITS;

    static {
        new CipherInitMarker();
        new PayloadCipher("          ");
        HEX_DIGITS = "0123456789abcdef".toCharArray();
    }
}
