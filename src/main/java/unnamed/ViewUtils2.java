/*
 * Turns a text into its MD5 hex string. Callers cut keys from the result, so it must always be 32
 * lower-case characters.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashing for TypeAdapter's request cipher: digest gives the 32 hex characters its AES key (16) and IV (16) are cut from. */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes (always 32 characters). */
    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The mask keeps only the nibble, because bytes are signed. For 0xAB (-85), b >> 4
                // is -6, and -6 & 0xF is 10, giving "a"; b & 0xF is 11, giving "b". forDigit
                // produces lower-case letters.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
