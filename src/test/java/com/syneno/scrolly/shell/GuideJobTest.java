package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.FragmentGuidMainBinding;
import com.syneno.scrolly.databinding.FragmentGuidSubscribeBinding;
import com.syneno.scrolly.ui.activity.FaqActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import unnamed.GuideMainFragment;
import unnamed.PrefKeys;
import unnamed.StringDecoder;
import unnamed.SubscribeGuideFragment;

/**
 * First run: MainActivity opens the guide in its full-screen container; "continue" walks its four pages; after
 * the last one the guide is marked shown (the flag the shell reads on its next start) and closes, and an unpaid user
 * gets the guide paywall (its help opens the FAQ's subscription section, close ends it).
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {

    @Before
    public void unpaid() {
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
    }

    @After
    public void forgetGuideShown() {
        AdManager.put((BooleanPref) PrefKeys.guideShown.getValue(), null);
    }

    @Test
    public void fourPagesThenMarkedShownAndPaywall() throws Exception {
        MainActivity host = MainScreen.firstRun();
        FragmentManager fm = host.getSupportFragmentManager();
        ShellIdle.until(() -> fm.findFragmentByTag(GuideMainFragment.class.getName()) != null);
        GuideMainFragment guide = (GuideMainFragment) fm.findFragmentByTag(GuideMainFragment.class.getName());
        assertNotNull(guide);
        FragmentGuidMainBinding binding = (FragmentGuidMainBinding) guide.getBinding();
        assertEquals(host.getString(2131886419), binding.tvTitle.getText().toString());
        assertTrue(binding.indicator0.isSelected());

        for (int page = 1; page <= 3; page++) {
            binding.btnContinue.performClick();
            assertEquals(page, guide.currentPage);
        }
        assertEquals(host.getString(2131886424), binding.tvTitle.getText().toString());
        assertTrue(binding.indicator3.isSelected());
        assertFalse(AdManager.getBoolean((BooleanPref) PrefKeys.guideShown.getValue(), false));

        binding.btnContinue.performClick();
        ShellIdle.until(() -> fm.findFragmentByTag(SubscribeGuideFragment.class.getName()) != null);
        assertTrue("the shell will not show the guide again", AdManager.getBoolean((BooleanPref) PrefKeys.guideShown.getValue(), false));
        assertNull("the guide closed", fm.findFragmentByTag(GuideMainFragment.class.getName()));
        Fragment paywall = fm.findFragmentByTag(SubscribeGuideFragment.class.getName());
        assertNotNull(paywall);
        assertEquals(R.id.full_screen_fragment_for_pro, paywall.getId());

        // The guide paywall's help opens the FAQ on its subscription section; close ends the paywall.
        FragmentGuidSubscribeBinding paywallViews = (FragmentGuidSubscribeBinding) ((SubscribeGuideFragment) paywall).getBinding();
        paywallViews.btnHelp.performClick();
        Intent help = shadowOf(host).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getBooleanExtra(StringDecoder.decode("", ""), false));
        paywallViews.btnClose.performClick();
        assertTrue(ShellIdle.until(() -> fm.findFragmentByTag(SubscribeGuideFragment.class.getName()) == null));
    }
}
