/*
 * Opens Settings and taps row 23 to show the guest-pass ProFragment in the Pro container. It
 * checks that the invite button starts a chooser wrapping an ACTION_SEND whose text contains the
 * package name, and that the close button removes the fragment without granting Pro. The main
 * looper is idled after every click that commits a fragment transaction, so the fragment state can
 * be read afterwards.
 */
package com.syneno.scrolly.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.syneno.scrolly.databinding.FragmentGuestPassBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.ProFragment;
import com.syneno.scrolly.screens.SettingsRows;
import com.syneno.scrolly.ui.activity.SettingActivity;

/** The guest-pass page, opened from its Settings card, shows, invites by sharing the app's store page, closes, and grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class GuestPassJobTest {
    @Test
    public void guestPassInvitesAndCloses() {
        // Unpaid to begin with: AdManager keeps its store across Robolectric's per-test applications.
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Row 23 of SettingsRows opens the guest pass, and idling the looper runs the fragment
        // commit that the click posted.
        SettingsRows.row(activity, 23).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProFragment page = (ProFragment) activity.getSupportFragmentManager().findFragmentByTag(ProFragment.class.getName());
        assertEquals(R.id.full_screen_fragment_for_pro, page.getId());
        FragmentGuestPassBinding binding = (FragmentGuestPassBinding) page.getBinding();

        binding.btnInvite.performClick();
        // Robolectric records started activities instead of launching them, so the chooser intent
        // can be read back here.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the package name, which is how it points at the app's store
        // page.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        binding.btnClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Flushes the removal transaction so that isAdded reflects the close.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(page.isAdded());
        assertFalse(AdManager.INSTANCE.isPro());
    }
}
