/*
 * Gives each thread its own SHA-256 MessageDigest, created on that thread's first get, since a
 * single MessageDigest instance is not safe to share across threads. PayloadCipher reads it when
 * hashing.
 */
package app.settings;

import java.security.MessageDigest;

public final class Sha256DigestHolder extends ThreadLocal<MessageDigest> {
    @Override
    public final MessageDigest initialValue() {
        try {
            return MessageDigest.getInstance("SHA-256");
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
