/*
 * Checks that Robolectric starts the manifest's App as the Application, with App's static instance
 * and context pointing at it. It also checks that App.applyRemoteConfig changes
 * ColorPalette.storeBaseUrl only when given a JSON object whose store_base_url is non-empty. That
 * URL is a static shared across tests, so the second test puts it back in a finally block.
 */
package com.syneno.scrolly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ColorPalette;

/** The manifest's Application class starts the process; its remote config only takes a non-empty store URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {

    @Test
    public void appOnCreateRunsAsTheApplication() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        assertSame(application, App.instance);
        // App.appContext must be the application's own context and not some wrapper around it.
        assertSame(application.getApplicationContext(), App.appContext);
        // Under Robolectric /proc/<pid>/cmdline is not the app's process name, so App's own main-process
        // check skips the setup and the process is not marked verified.
        assertFalse(App.instance.processVerified);
    }

    @Test
    public void remoteConfigTakesOnlyANonEmptyStoreUrl() {
        String before = ColorPalette.storeBaseUrl;
        try {
            // An empty value, a missing key, text that is not JSON and null must each return
            // without throwing and leave the URL as it was.
            App.applyRemoteConfig("{\"store_base_url\":\"\"}");
            App.applyRemoteConfig("{\"other\":\"x\"}");
            App.applyRemoteConfig("not json");
            App.applyRemoteConfig(null);
            assertEquals(before, ColorPalette.storeBaseUrl);
            // A non-empty value is stored exactly as given, trailing slash included.
            App.applyRemoteConfig("{\"store_base_url\":\"http://127.0.0.1:8080/store/\"}");
            assertEquals("http://127.0.0.1:8080/store/", ColorPalette.storeBaseUrl);
        } finally {
            // Restores the original URL even when an assertion fails, so later tests see the same
            // starting value.
            ColorPalette.storeBaseUrl = before;
        }
    }
}
