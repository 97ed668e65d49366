/*
 * Runs the rate fragment inside a live ImageResultActivity and follows both outcomes of a rating.
 * resultScreen creates the activity under ExitStop and then drives the rest of the lifecycle by
 * hand. openRate places the fragment in the rate container and asserts that rate starts disabled.
 * The test resets the rated preference, rates low and expects FeedbackActivity. It then reopens
 * the page on the same host, rates five and expects a market view intent. HiddenColorShadow is
 * installed for the whole class.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syneno.scrolly.databinding.FragmentRateBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import unnamed.RateFragment;
import com.syneno.scrolly.shell.ExitStop;
import com.syneno.scrolly.ui.activity.ImageResultActivity;
import org.robolectric.android.controller.ActivityController;

/**
 * Rate: the result screen's rate page (in its rate container) keeps "rate" off until a star is picked; a low
 * rating goes to the feedback page, four or five stars to the store page; either way the user counts as rated and
 * the page closes. A star tapped again takes the rating back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class RateJobTest {

    /**
     * The result screen behind its signing check (AppSignatureChecker ends the app with System.exit on a mismatch;
     * the exit is stopped for that call), resumed.
     */
    private static ImageResultActivity resultScreen() {
        ActivityController<ImageResultActivity> start = Robolectric.buildActivity(ImageResultActivity.class);
        // Only create runs under ExitStop; the lifecycle steps after it run normally once create
        // has returned.
        ExitStop.during(start::create);
        // postCreate(null) has to be called by hand because setup() cannot be used when create
        // alone is wrapped.
        start.start().postCreate(null).resume().visible();
        return start.get();
    }

    /** The rate page as the result screen's onCreate opens it on a rating day. */
    private static RateFragment openRate(ImageResultActivity host) {
        // The fragment is looked up by container id below, so the container passed here must be
        // full_screen_fragment_for_rate.
        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, host, RateFragment.class, null,
                R.id.full_screen_fragment_for_rate, false, false, 52);
        shadowOf(Looper.getMainLooper()).idle();
        RateFragment rate = (RateFragment) host.getSupportFragmentManager().findFragmentById(R.id.full_screen_fragment_for_rate);
        assertFalse(((FragmentRateBinding) rate.getBinding()).btnRate.isEnabled());
        return rate;
    }

    @Test
    public void lowRatingGoesToFeedbackHighToTheStore() {
        BooleanPref rated = (BooleanPref) BillingManager.hasRatedPref.getValue();
        // Reset so that the later true read proves the rating itself set the preference.
        AdManager.put(rated, Boolean.FALSE);
        ImageResultActivity host = resultScreen();
        RateFragment rate = openRate(host);
        FragmentRateBinding binding = (FragmentRateBinding) rate.getBinding();

        // Tapping the same star twice selects it and then clears it: selectedRating returns to 0
        // and rate is disabled again.
        binding.rateStar4.performClick();
        binding.rateStar4.performClick();
        assertEquals(0, rate.selectedRating);
        assertFalse(binding.btnRate.isEnabled());
        // Star 2 checks itself and leaves star 3 unchecked; a two-star rating is the low case that
        // leads to feedback.
        binding.rateStar2.performClick();
        assertTrue(binding.btnRate.isEnabled());
        assertTrue(binding.rateStar2.checked);
        assertFalse(binding.rateStar3.checked);
        binding.btnRate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AdManager.getBoolean(rated, false));
        assertFalse("the page closed", rate.isAdded());
        assertEquals("nothing left for back to pop", 0, host.getSupportFragmentManager().getBackStackEntryCount());

        // The same host is reused, and openRate again asserts that rate starts disabled, so the
        // earlier rating does not carry over to the new page.
        rate = openRate(host);
        ((FragmentRateBinding) rate.getBinding()).rateStar5.performClick();
        ((FragmentRateBinding) rate.getBinding()).btnRate.performClick();
        // Read without idling the looper: the store intent is already recorded when the click
        // returns.
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The market uri is built from the host's package name, so this assertion holds for any
        // application id.
        assertEquals("market://details?id=" + host.getPackageName(), next.getDataString());
    }
}
