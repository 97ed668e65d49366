/*
 * Tests TokenUtils under Robolectric, with ShadowTokenUtils replacing its key handling. The header
 * token must be repeatable per request id and 64 characters long. The body envelope must be JSON
 * with version 1, an RSA-wrapped 32-character token in ki, and AES data that the token's two
 * 16-character halves decrypt. A reply encrypted with the same halves must come back through
 * decryptToken, given only the envelope's second value.
 */
package a.bd.jniutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.util.Base64;

import a.bd.shadows.ShadowTokenUtils;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/** Request token: header token from the request, and the encrypted body envelope round trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {ShadowTokenUtils.class})
public class TokenUtilsTest {
    @Test
    public void envelopeDecryptsWithTheStandInKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String header = TokenUtils.instance.getParamsToken(app, "req-1");
        // The same request id must give the same header token on a second call.
        assertEquals(header, TokenUtils.instance.getParamsToken(app, "req-1"));
        assertEquals(64, header.length());

        Pair<String, Long> envelope = TokenUtils.createToken(app, "{\"a\":1}");
        assertNotNull(envelope);
        JSONObject json = new JSONObject(envelope.getFirst());
        assertEquals(1, json.getInt("rv"));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Uses the private half of the key pair that ShadowTokenUtils holds. The transformation
        // must match the padding TokenUtils used to wrap the token, or doFinal fails.
        rsa.init(Cipher.DECRYPT_MODE, ShadowTokenUtils.getKeyPair().getPrivate());
        String token = new String(rsa.doFinal(Base64.decode(json.getString("ki"), 0)), StandardCharsets.UTF_8);
        // The unwrapped token is split below into its first 16 and last 16 characters. Both calls
        // take the halves in that order.
        assertEquals(32, token.length());
        assertEquals("{\"a\":1}", TokenUtils.aesDecrypt(json.getString("data"), token.substring(0, 16), token.substring(16)));

        String reply = TokenUtils.aesEncrypt("{\"ok\":true}", token.substring(0, 16), token.substring(16));
        // decryptToken is given only the envelope's second value and the reply. Recovering the
        // plain reply shows that value leads TokenUtils back to the same token halves.
        assertEquals("{\"ok\":true}", TokenUtils.instance.decryptToken(envelope.getSecond(), reply));
    }
}
