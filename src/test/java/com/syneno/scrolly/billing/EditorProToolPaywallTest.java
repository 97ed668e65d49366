/*
 * Drives the blank editor's slide panel as an unpaid user. It adds slides until the canvas holds
 * eight and checks that no paywall has opened yet while the Pro badge shows on the add button. One
 * more add must then leave eight slides and open SubscribeFragment in the Pro container, with both
 * plans shown and the yearly plan selected. click and openBlankEditor come from EditorCoreJobTest,
 * and HiddenColorShadow applies to the whole class.
 */
package com.syneno.scrolly.billing;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentSlideBinding;
import com.syneno.scrolly.databinding.FragmentSubscribeBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scroll.collage.carousel.insmix.R;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.ClickGuard;
import unnamed.SlideFragment;
import unnamed.SubscribeFragment;

/**
 * Paywall from the editor: slides past 8 are Pro-limited. In the blank editor's slide panel
 * (no signing check on that path) a user without Pro adds slides up to 8; the next "add" opens the
 * paywall instead of a ninth slide, and the paywall shows its yearly and weekly plans with their prices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class EditorProToolPaywallTest {

    // Runs before each test. It clears the Pro flag and ClickGuard's static last click, both of
    // which outlive earlier tests, so the first click here is not dropped as a repeat.
    @Before
    public void unpaid() {
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        ClickGuard.lastClickTime = 0L;
        ClickGuard.lastClickId = 0;
    }

    @Test
    public void ninthSlideOpensPaywallWithItsPlans() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        FragmentManager fm = activity.getSupportFragmentManager();
        click(vb.btnSlides);
        // Fragments here are looked up by their class name, used as the tag.
        SlideFragment slides = (SlideFragment) fm.findFragmentByTag(SlideFragment.class.getName());
        assertNotNull("slide panel shown", slides);
        FragmentSlideBinding panel = (FragmentSlideBinding) slides.getBinding();

        // The loop ends only once getCanvasSize reaches 8, so every add below eight is expected to
        // add a slide.
        while (vb.editView.getCanvasSize() < 8) {
            click(panel.btnAdd);
        }
        // Reaching eight slides must not open the paywall by itself.
        assertNull(fm.findFragmentByTag(SubscribeFragment.class.getName()));
        assertEquals("the Pro badge on add", View.VISIBLE, panel.addPro.getVisibility());

        // This is the ninth add, the first one that crosses the limit.
        click(panel.btnAdd);
        assertEquals("no ninth slide without Pro", 8, vb.editView.getCanvasSize());
        SubscribeFragment paywall = (SubscribeFragment) fm.findFragmentByTag(SubscribeFragment.class.getName());
        assertNotNull("the paywall opened", paywall);
        // The paywall goes into the full_screen_fragment_for_pro container.
        assertEquals(R.id.full_screen_fragment_for_pro, paywall.getId());
        // isResumed shows the paywall got past being merely added and reached the resumed state.
        assertTrue(paywall.isResumed());

        FragmentSubscribeBinding page = (FragmentSubscribeBinding) paywall.getBinding();
        assertEquals(View.VISIBLE, page.layoutSubscribeYearly.getVisibility());
        assertEquals(View.VISIBLE, page.layoutSubscribeWeekly.getVisibility());
        // The yearly plan starts selected and the weekly one does not.
        assertTrue("yearly plan chosen first", page.layoutSubscribeYearly.isSelected());
        assertFalse(page.layoutSubscribeWeekly.isSelected());
        assertFalse("yearly price shown", page.tvPrice.getText().toString().isEmpty());
        assertFalse("weekly price shown", page.tvPriceWeek.getText().toString().isEmpty());
        // Opening the paywall grants nothing.
        assertFalse(AdManager.INSTANCE.isPro());
    }
}
