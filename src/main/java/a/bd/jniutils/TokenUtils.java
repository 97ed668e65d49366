package a.bd.jniutils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.getkeepsafe.relinker.ReLinker;

/**
 * Builds hybrid-encrypted request envelopes. Each random token is kept in memory under its
 * creation time so the matching response can be decrypted.
 */
public final class TokenUtils {
    public static final int maxTokens = 20;
    /**
     * Insertion order makes the first key the oldest entry, which is evicted once the cache holds
     * maxTokens entries.
     */
    public static final LinkedHashMap<Long, String> tokenCache = new LinkedHashMap<>();
    public static final TokenUtils instance;

    /**
     * tid is the timestamp returned by createToken. Returns null when no token is cached for it,
     * and "" when decryption fails.
     */
    public final synchronized String decryptToken(long tid, String src) {
        String result;
        if (tokenCache.isEmpty()) {
            result = null;
        } else {
            String token = tokenCache.get(tid);
            if (token == null) {
                result = null;
            } else {
                // Tokens are 32 hex chars, so this gives a 16-byte AES-128 key and a 16-byte IV as
                // ASCII bytes.
                String key = token.substring(0, 16);
                String iv = token.substring(16, 32);
                result = aesDecrypt(src, key, iv);
            }
        }

        return result;
    }

    public static Pair<String, Long> createToken(Context context, String src) {
        try {
            // Shares the instance monitor with the synchronized methods, so cache updates never
            // interleave with decryptToken.
            synchronized (instance) {
                // The millisecond timestamp is the cache key. A second token created in the same
                // millisecond waits for the next one, so each key is still its creation time.
                long timestamp = System.currentTimeMillis();
                while (tokenCache.containsKey(timestamp)) {
                    timestamp = System.currentTimeMillis();
                }
                String uuid = UUID.randomUUID().toString();
                String token = StringsKt.replace(uuid, "-", "", false);
                // With 20 entries already present, the oldest is removed first, so the cache never
                // exceeds 20.
                if (tokenCache.size() > maxTokens - 1) {
                    Set<Long> keys = tokenCache.keySet();
                    Long oldKey = (Long)CollectionsKt.firstOrNull(keys);
                    if (oldKey != null) {
                        tokenCache.remove(oldKey);
                    }
                }

                tokenCache.put(timestamp, token);
                JSONObject jobj = new JSONObject();
                // Envelope fields: "rv" 1, "ki" the RSA-encrypted token, and "data" the AES
                // ciphertext of src.
                jobj.put("rv", 1);
                String rsaKey = instance.rsaEncrypt(context, token);
                // Null when no public key is available. The token is already cached at this point
                // either way.
                if (rsaKey != null) {
                    jobj.put("ki", rsaKey);
                    String encrypted = aesEncrypt(src, token.substring(0, 16), token.substring(16, 32));
                    if (encrypted == null) {
                        return null;
                    } else {
                        jobj.put("data", encrypted);
                        return new Pair(jobj.toString(), timestamp);
                    }
                } else {
                    return null;
                }
            }
        } catch (Throwable t) {
            // Lets checked crypto and JSON exceptions escape this undeclared method unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * If the native method is unlinked, loads "tk" and retries once; a second failure propagates.
     */
    public final synchronized String getParamsToken(Context context, String src) {
        String token;
        try {
            token = this.paramsToken(src);
        } catch (UnsatisfiedLinkError e) {
            ReLinker.loadLibrary(context, "tk");
            token = this.paramsToken(src);
        }

        return token;
    }

    private final native String paramsToken(String src);

    private final native String publicKey();

    public final String rsaEncrypt(Context context, String src) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String pk;
        try {
            pk = this.publicKey();
        } catch (UnsatisfiedLinkError e) {
            // Without a context the library cannot be loaded: ReLinker throws.
            ReLinker.loadLibrary(context, "tk");
            pk = this.publicKey();
        }

        PublicKey publicKey;
        if (pk != null && pk.length() != 0) {
            // Whitespace is stripped so a key with line breaks still decodes as one Base64 block.
            Pattern whitespace = Pattern.compile("\\s+");
            String rePk = whitespace.matcher(pk).replaceAll("");
            byte[] decoded = Base64.decode(rePk, 2);
            // The decoded bytes must be a DER X.509 SubjectPublicKeyInfo, otherwise generatePublic
            // throws.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);
        } else {
            publicKey = null;
        }

        if (publicKey == null) {
            return null;
        } else {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is ENCRYPT_MODE. PKCS#1 padding allows key bytes minus 11 of input, for
            // example 245 bytes for a 2048-bit key, so the 32-byte token fits.
            cipher.init(1, publicKey);
            byte[] payload = src.getBytes(Charsets.UTF_8);
            return Base64.encodeToString(cipher.doFinal(payload), 2);
        }
    }

    /**
     * Returns "" on any failure, never null. The key must be 16, 24 or 32 bytes and the IV exactly
     * 16.
     */
    public static String aesEncrypt(String src, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Charset utf8 = StandardCharsets.UTF_8;
            byte[] keyBytes = key.getBytes(utf8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = iv.getBytes(utf8);
            cipher.init(1, keySpec, new IvParameterSpec(Objects.requireNonNull(ivBytes)));
            byte[] payload = src.getBytes(utf8);
            // Flag 2 is NO_WRAP, which gives a single line with no line breaks for embedding in
            // JSON.
            return Base64.encodeToString(cipher.doFinal(payload), 2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns "" for bad Base64, a wrong key or IV, or broken padding.
     */
    public static String aesDecrypt(String src, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Charset utf8 = StandardCharsets.UTF_8;
            byte[] keyBytes = key.getBytes(utf8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = iv.getBytes(utf8);
            cipher.init(2, keySpec, new IvParameterSpec(Objects.requireNonNull(ivBytes)));
            // Flag 0 is DEFAULT, which accepts input with or without line breaks.
            byte[] plain = cipher.doFinal(Base64.decode(src, 0));
            return new String(plain, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Rethrows checked exceptions from the JSON and crypto calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The instance exists even if loading fails, because the native calls reload "tk" lazily
        // on UnsatisfiedLinkError.
        instance = new TokenUtils();

        try {
            System.loadLibrary("tk");
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
