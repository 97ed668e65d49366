package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdLoader;
import unnamed.AdNetwork;
import unnamed.BaseSlot;
import unnamed.ConsentUtils;
import unnamed.FullScreenAd;

/** J02: the consent step and the app-open ad step run and hand on, with or without an ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdConsentTest {

    static final class RecordingSlot extends BaseSlot {
        final List<String> events = new ArrayList<>();

        RecordingSlot() {
            super(0);
        }

        @Override
        public void onAdStartLoad(Context context) {
            events.add("start");
        }

        @Override
        public void onAdLoaded(Context context) {
            events.add("loaded");
        }

        @Override
        public void onAdLoadFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onAdShowed(boolean success) {
            events.add("showed:" + success);
        }

        @Override
        public void onAdClose() {
            events.add("closed");
        }
    }

    @After
    public void tearDown() {
        AdNetwork.reset();
        AdLoader.INSTANCE.loadedAds.clear();
        FullScreenAd.showing = null;
    }

    @Test
    public void consentDecidesWhetherAdsMayBeRequested() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue("outside GDPR ads may be requested", ConsentUtils.isConsentGiven(context, false));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0").commit();
        assertFalse(ConsentUtils.isConsentGiven(context, false));

        RecordingSlot slot = new RecordingSlot();
        AdLoader.INSTANCE.load(context, "app-open", slot);
        assertEquals("no consent: the load fails at once and the splash goes on", Arrays.asList("failed"), slot.events);

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABTCF_PurposeConsents", "1000").commit();
        assertTrue(ConsentUtils.isConsentGiven(context, false));
        assertFalse("personalised ads need purposes 3 and 4", ConsentUtils.isConsentGiven(context, true));
    }

    @Test
    public void appOpenAdHandsOnWithAndWithoutFill() {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        RecordingSlot noFill = new RecordingSlot();
        AdLoader.INSTANCE.load(context, "app-open", noFill);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdLoader.INSTANCE.isLoaded("app-open"));
        AdLoader.INSTANCE.show(activity, "app-open", noFill);
        assertEquals(Arrays.asList("start", "failed", "showed:false", "closed"), noFill.events);

        AdNetwork.fill("app-open");
        RecordingSlot filled = new RecordingSlot();
        AdLoader.INSTANCE.load(context, "app-open", filled);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdLoader.INSTANCE.isLoaded("app-open"));
        AdLoader.INSTANCE.show(activity, "app-open", filled);
        assertEquals(Arrays.asList("start", "loaded", "showed:true"), filled.events);
        FullScreenAd.showing.close();
        assertEquals("closed", filled.events.get(filled.events.size() - 1));
        assertFalse("a shown ad is used up", AdLoader.INSTANCE.isLoaded("app-open"));
    }
}
