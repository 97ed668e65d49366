/*
 * Walks a RewardedAdManager through four steps: a failed load, a filled load, a show closed
 * without reward, and a show that earns its reward. A RecordingSlot set as the manager's listener
 * logs each callback as a string. The AdNetwork fill list decides whether a load of a unit
 * succeeds, and RewardAd.showing exposes the ad on screen so the test can close it or earn its
 * reward. Both statics are cleared after each test so a fill or a showing ad does not carry over.
 */
package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdNetwork;
import unnamed.BaseSlot;
import unnamed.RewardAd;
import unnamed.RewardedAdManager;
import unnamed.ValueHolder;

/** A rewarded ad grants its reward only when the ad stand-in reports that the user earned it. */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {

    /**
     * Records callbacks as strings in arrival order; the show entry carries its success flag, so a
     * failed show would read "showed:false".
     */
    static final class RecordingSlot extends BaseSlot {
        final List<String> events = new ArrayList<>();

        RecordingSlot() {
            super(0);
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
        // Fills and the showing ad are static, so they are reset here or the next test would start
        // with this one's fill and ad.
        AdNetwork.reset();
        RewardAd.showing = null;
    }

    @Test
    public void rewardOnlyWhenTheStandInReportsIt() {
        Context context = RuntimeEnvironment.getApplication();
        ValueHolder unit = new ValueHolder();
        unit.value = "rewarded-unit";
        RewardedAdManager manager = new RewardedAdManager(unit);
        RecordingSlot slot = new RecordingSlot();
        manager.listener = slot;

        manager.loadAd(context, false);
        // Runs the main looper's queued tasks so a load callback posted there has run before the
        // asserts read the manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no fill without a test's call", manager.rewardAd);
        assertFalse(manager.loading);
        // The first recorded event is the failure, so no "loaded" came before it.
        assertEquals("failed", slot.events.get(0));

        // Registers the same unit id the ValueHolder carries, so the next load of that unit fills.
        AdNetwork.fill("rewarded-unit");
        manager.loadAd(context, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.rewardAd);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> granted = new ArrayList<>();
        // The reward callback gets a type and an amount and keeps only the amount, so granted's
        // size counts grants.
        manager.rewardAd.show(activity, (type, amount) -> granted.add(amount));
        assertTrue(slot.events.contains("showed:true"));
        assertTrue("showing the ad grants nothing", granted.isEmpty());

        // Read before close, since the asserts that follow expect the manager to have dropped its
        // ad.
        RewardAd shown = RewardAd.showing;
        shown.close();
        assertTrue("closing early grants nothing", granted.isEmpty());
        assertNull("a closed ad is used up", manager.rewardAd);
        assertTrue(slot.events.contains("closed"));

        // A new load is needed because the closed ad was used up; this load succeeds, as the show
        // on it below shows, so the earlier fill still applies.
        manager.loadAd(context, false);
        shadowOf(Looper.getMainLooper()).idle();
        manager.rewardAd.show(activity, (type, amount) -> granted.add(amount));
        // Earning with amount 1 is what runs the callback, leaving granted as the single entry 1.
        RewardAd.showing.earnReward("unlock", 1);
        assertEquals(1, granted.size());
    }
}
