/*
 * Starts the real App in a simulated main process, launches DummyActivity as the splash, and then
 * calls App's channels through FlutterChannelsTest as the Dart side would. IAB TCF consent values
 * in the default shared preferences are changed between calls. With GDPR applying and the first
 * purpose not consented, a load requests nothing and a show answers false at once. With that
 * purpose consented, the app-open unit loads and shows, and it answers only after the ad closes,
 * which uses it up.
 */
package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import com.syneno.scrolly.App;
import com.syneno.scrolly.AppMainProcessStartTest;
import com.syneno.scrolly.ui.activity.DummyActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import scroll.collage.carousel.insmix.R;

import unnamed.AdNetwork;
import unnamed.FullScreenAd;

/**
 * On the launcher's splash, the Dart side asks App's channels to load and show the app-open ad; the consent
 * step decides whether an ad may be requested, and the splash goes on with or without an ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {AppMainProcessStartTest.MainProcessPid.class})
public class SplashAdConsentTest {
    // Method indices sent over the channels; they must match the indices the channel code
    // dispatches on.
    static final int IS_HAD_AD = 0, LOAD_AD = 1, SHOW_AD = 8;

    @AfterClass
    public static void stopNamedProcess() {
        AdNetwork.reset();
        // Runs once after all tests, clearing fills and ending the named-process state the
        // AppMainProcessStartTest shadow set up.
        AppMainProcessStartTest.stopNamedProcess();
    }

    @Test
    public void theAppOpenAdLoadsOnlyWithConsentAndShowsOverTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // Runs the tasks App queued during startup first, so the consent values written next are
        // what the loads see.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0").commit();
        // The fill is registered up front, so the first load's empty result comes from consent
        // alone and not from a missing fill.
        AdNetwork.fill("app-open");
        // The launcher counts its 3 s from onCreate on the real clock; its layout is inflated once first, so the
        // host's first-time class loading under a loaded machine doesn't use them up.
        LayoutInflater.from(context).inflate(R.layout.activity_dummy, null);
        Robolectric.buildActivity(DummyActivity.class).setup();
        FlutterChannelsTest channels = new FlutterChannelsTest();
        // setUp attaches the helper to the running App's channels; call returns the answers given
        // during the call, while send returns a Pending whose answers list can fill later.
        channels.setUp();

        channels.call(LOAD_AD, "app-open");
        assertEquals("no consent: no ad is requested", Collections.singletonList(false),
                channels.call(IS_HAD_AD, "app-open"));
        assertEquals("no ad: the show answers false at once", Collections.singletonList(false),
                channels.call(SHOW_AD, "app-open"));

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABTCF_PurposeConsents", "1000").commit();
        channels.call(LOAD_AD, "app-open");
        assertEquals(Collections.singletonList(true), channels.call(IS_HAD_AD, "app-open"));
        FlutterChannelsTest.Pending shown = channels.send(SHOW_AD, "app-open");
        assertTrue("the ad is on screen, the answer waits for its close", shown.answers.isEmpty());
        FullScreenAd.showing.close();
        // After the close, the looper is drained so the show's delayed answer reaches the Pending.
        shadowOf(Looper.getMainLooper()).idle();
        // The outer list holds one answer, and that answer is itself the one-element list [true].
        assertEquals(Collections.singletonList(Collections.singletonList(true)), shown.answers);
        assertEquals("a shown ad is used up", Collections.singletonList(false), channels.call(IS_HAD_AD, "app-open"));
    }
}
