/*
 * Runs the repository's config processing twice against a local store server and reads the
 * server's request log. The server's base URL reaches the code through a system property, and
 * setUp also gives the application a validated internet network before each test; tearDown closes
 * the server and removes the property. The first run has version 1 stored for the home templates
 * and expects no request; the second has no stored version and expects exactly one request, for
 * the path of AppConfig.urlFor(4).
 */
package com.syneno.scrolly.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.URI;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import unnamed.ServerHosts;
import unnamed.TemplateRepository;

/**
 * Template store: the home-template list is fetched from the store server the setting points at when the
 * data file names a newer list than the stored one (none stored yet); when the stored list is as new, nothing is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateStoreUpdateTest {
    private TemplateStoreServer server;

    @Before
    public void setUp() throws Exception {
        server = TemplateStoreServer.start();
        System.setProperty(ServerHosts.PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty(ServerHosts.PROPERTY);
    }

    /**
     * processConfigJson is a suspending function, so runBlocking drives it with its continuation
     * to the end on the test thread.
     */
    private static void check(TemplateRepository repository, JSONObject dataFile) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.processConfigJson(dataFile, (Continuation) continuation));
    }

    @Test
    public void newerHomeTemplatesAreFetchedFromStoreOnly() throws Exception {
        TemplateRepository repository = TemplateRepository.getInstance();
        BooleanPref homeVersion = (BooleanPref) BillingManager.primaryVersionFlag.getValue();

        // With the stored version equal to the data file's 1, the list isn't newer and no fetch is
        // expected.
        AdManager.put(homeVersion, 1);
        check(repository, new JSONObject().put("", 1));
        // A fetch, if one started, could run off this thread, so the test waits 300 ms before
        // finding the log empty.
        Thread.sleep(300);
        assertEquals(Collections.emptyList(), server.requests());

        // With no version stored, any list the data file names counts as newer, so this run must
        // fetch.
        AdManager.put(homeVersion, null);
        check(repository, new JSONObject().put("", 1));
        // Polls every 50 ms for up to 20 s until the first request arrives.
        long end = System.currentTimeMillis() + 20_000;
        while (server.requests().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // The server logs request paths, so the expected URL is cut down to its path before
        // comparing.
        assertEquals(Collections.singletonList(URI.create(AppConfig.urlFor(4)).getPath()), server.requests());
    }
}
