package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentTemplateListBinding;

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
import unnamed.SlideTemplateItem;
import unnamed.TemplateListFragment;
import unnamed.TemplateRepository;

/**
 * J06 template list: the page lists the store's slide templates; a Pro template sends an unpaid user to the paywall,
 * a free built-in one is taken without a download; a Pro user takes a Pro template.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateListJobTest {

    private static SlideTemplateItem slide(String id, int unlockType, int iconRes) {
        SlideTemplateItem item = new SlideTemplateItem();
        item.id = id;
        item.itemType = unlockType;
        item.iconRes = iconRes;
        return item;
    }

    @Before
    public void storeHoldsTwoSlides() {
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        TemplateRepository.getInstance().slideItems.clear();
        TemplateRepository.getInstance().slideItems.add(slide("slide_pro", 2, 0));
        TemplateRepository.getInstance().slideItems.add(slide("slide_free", 0, R.drawable.bg_glide_place_holder));
    }

    @After
    public void emptyStore() {
        TemplateRepository.getInstance().slideItems.clear();
    }

    @Test
    public void listedProGoesToPaywallFreeIsTaken() throws Exception {
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, host, TemplateListFragment.class, null, 0, false, false, 60);
        ShellIdle.until(() -> fm.findFragmentByTag(TemplateListFragment.class.getName()) != null);
        TemplateListFragment page = (TemplateListFragment) fm.findFragmentByTag(TemplateListFragment.class.getName());
        RecyclerView list = FragmentTemplateListBinding.bind(page.requireView()).recyclerView;
        assertTrue(ShellIdle.until(() -> list.getChildCount() == 2));
        assertEquals(2, page.adapter.getData().size());

        list.getChildAt(1).performClick();
        ShellIdle.until(() -> true);
        assertEquals("slide_free", page.selectedKey);
        assertTrue("no download for a built-in template", page.pendingItems.isEmpty());
        assertNull(fm.findFragmentByTag("unnamed.SubscribeFragment"));

        list.getChildAt(0).performClick();
        ShellIdle.until(() -> fm.findFragmentByTag("unnamed.SubscribeFragment") != null);
        assertNotNull("a Pro template opens the paywall", fm.findFragmentByTag("unnamed.SubscribeFragment"));
        assertEquals("slide_free", page.selectedKey);
    }

    @Test
    public void proUserTakesProTemplate() throws Exception {
        AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
        try {
            ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
            FragmentManager fm = host.getSupportFragmentManager();
            ActivityNavigator.navigate(ActivityNavigator.INSTANCE, host, TemplateListFragment.class, null, 0, false, false, 60);
            ShellIdle.until(() -> fm.findFragmentByTag(TemplateListFragment.class.getName()) != null);
            TemplateListFragment page = (TemplateListFragment) fm.findFragmentByTag(TemplateListFragment.class.getName());
            RecyclerView list = FragmentTemplateListBinding.bind(page.requireView()).recyclerView;
            assertTrue(ShellIdle.until(() -> list.getChildCount() == 2));
            assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.pro).getVisibility());

            list.getChildAt(0).performClick();
            ShellIdle.until(() -> true);
            assertEquals("slide_pro", page.selectedKey);
            assertNull(fm.findFragmentByTag("unnamed.SubscribeFragment"));
        } finally {
            AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        }
    }
}
