/*
 * Hashes a string's UTF-8 bytes with MD5 and returns lower-case hex; `TtsEngine` uses it to name
 * cache files. A null text throws.
 */
package link.zhidou.zdlibrary.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public final class MD5 {

    private MD5() {
    }

    /**
     * The MD5 of the string's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte is split into its high and low nibble, and the masking drops sign
                // bits: byte -1 (0xFF) gives "ff", and 0x0A gives "0a" with its leading zero kept.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform requires an MD5 `MessageDigest`, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
