/*
 * Sets ANDROID_ID, encrypts a purchase JSON with TypeAdapter.encrypt, URL-decodes the result back
 * to Base64 and decrypts it to the original text. It then checks that decrypt returns "" for
 * Base64 that is not cipher text, and no longer returns the purchase once ANDROID_ID has changed.
 * The plain Application in @Config keeps App.onCreate from running.
 */
package com.syneno.scrolly.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TypeAdapter;

/**
 * J (Pro purchase upload): the purchase sent to the server is AES-encrypted with a key made from this device's id
 * and URL-encoded; an answer encrypted the same way reads back, and one that does not decrypt reads as "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseCipherTest {

    @Test
    public void purchaseIsSentEncryptedAndOnlyThisDeviceKeyReadsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The key depends on this id, so it must be set before encrypt runs.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The token holds '+', '/' and '=', characters that URL encoding has to escape, so the
        // round trip shows they survive.
        String purchase = "{\"orderId\":\"GPA.1234\",\"purchaseToken\":\"token+/=\"}";

        String sent = TypeAdapter.encrypt(context, purchase);
        assertFalse(sent.isEmpty());
        assertNotEquals(purchase, sent);
        // encrypt returns URL-encoded text, while decrypt takes the decoded Base64.
        String base64 = URLDecoder.decode(sent, "UTF-8");
        assertEquals(purchase, TypeAdapter.decrypt(context, base64));

        // Input that decodes as Base64 but is not a valid cipher text yields an empty string
        // instead of an exception.
        assertEquals("not a cipher text", "", TypeAdapter.decrypt(context, "bm90IGEgY2lwaGVyIHRleHQ="));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "fedcba9876543210");
        // Only inequality is asserted, because a wrong key may produce either "" or unrelated
        // text.
        assertNotEquals("another device's key", purchase, TypeAdapter.decrypt(context, base64));
    }
}
