/*
 * Initialises IntegrityHelper against Robolectric's application, then asks for integrity tokens
 * through TokenRequestBlock run with runBlocking. A real nonce must fail with an ApiErrorInfo
 * whose status code is API_NOT_AVAILABLE. A blank nonce must be rejected with
 * IllegalArgumentException.
 */
package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.ApiErrorInfo;
import unnamed.IntegrityHelper;
import unnamed.TokenRequestBlock;

/** Play Integrity: the stand-in makes no token, so a token request fails as the Play Store's service would. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityNoTokenTest {

    /**
     * Blocks the test thread until the coroutine finishes on the default dispatcher; an exception
     * thrown inside it reaches the caller unchanged.
     */
    static Object request(String nonce) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getDefault(), new TokenRequestBlock(nonce, null, 2));
    }

    @Test
    public void aTokenRequestGetsNoToken() throws Exception {
        // Initialisation has to come first; both requests below use the helper it set up.
        IntegrityHelper.initialize(RuntimeEnvironment.getApplication(), 123456789L);
        try {
            request("body-hash-1");
            fail("the stand-in made a token");
        } catch (Exception expected) {
            // The exact class is compared, so a subclass of ApiErrorInfo would fail.
            assertEquals(ApiErrorInfo.class, expected.getClass());
            assertEquals(ApiErrorInfo.API_NOT_AVAILABLE, ((ApiErrorInfo) expected).status.code);
        }
        try {
            // A blank nonce is rejected with IllegalArgumentException; any other exception fails
            // the test.
            request(" ");
            fail("a blank body was signed");
        } catch (IllegalArgumentException expected) {
            // refused before any request
        }
    }
}
