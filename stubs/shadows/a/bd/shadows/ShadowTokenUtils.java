/*
 * Stand-in for the native request-token library (libtk behind a.bd.jniutils.TokenUtils), which
 * can't load on a JVM. A Robolectric shadow registered for every run; no key of the real service
 * is made or recalled.
 * - paramsToken(src): the hex SHA-256 of src, so the header value follows from the request.
 * - publicKey(): the Base64 DER (X.509) public half of an RSA key pair that this stand-in makes
 *   once per run (or that a test sets with setKeyPair), so a test can decrypt the "ki" field with
 *   getKeyPair().getPrivate().
 */
package a.bd.shadows;

import android.util.Base64;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@Implements(className = "a.bd.jniutils.TokenUtils", isInAndroidSdk = false)
public class ShadowTokenUtils {
    private static KeyPair keyPair;

    public static synchronized KeyPair getKeyPair() {
        if (keyPair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keyPair = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return keyPair;
    }

    public static synchronized void setKeyPair(KeyPair pair) {
        keyPair = pair;
    }

    @Implementation
    protected String paramsToken(String src) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((src == null ? "" : src).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected String publicKey() {
        return Base64.encodeToString(getKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
    }
}
