package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.FragmentInstagramUnlockBinding;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AdManager;
import unnamed.AppDataHolder;
import unnamed.BillingManager;
import unnamed.CachedSettings;
import unnamed.DownloadListener;
import unnamed.FavoriteItem;
import unnamed.InstagramFragment;
import unnamed.StringDecoder;
import unnamed.TemplateDetailFragment;
import unnamed.TemplateRepository;

/**
 * J07 template detail, opened by a tap on a home card: a Pro-only template sends an
 * unpaid user to the paywall; once that template's files have arrived the editor is started on it. A template unlocked
 * by following the app opens the follow page, whose "follow" opens the app's Instagram profile. With no templates to
 * show, the page closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateDetailJobTest {

    /**
     * The detail page as a tap on a home card opens it: the store holds one section of the templates; MainActivity
     * starts and its Home feed lists them; the first card is tapped.
     */
    static TemplateDetailFragment openDetail(FavoriteItem... items) throws Exception {
        CachedSettings section = new CachedSettings();
        section.name = "";
        section.entries = new ArrayList<>(Arrays.asList(items));
        TemplateRepository.getInstance().cachedSettings.clear();
        TemplateRepository.getInstance().cachedSettings.add(section);
        MainActivity host = MainScreen.start();
        View card = HomeFeedTest.card(HomeFeedTest.home(host), 0);
        ((ViewGroup) card.findViewById(R.id.banner)).getChildAt(0).performClick();
        FragmentManager fm = host.getSupportFragmentManager();
        ShellIdle.until(() -> fm.findFragmentByTag(TemplateDetailFragment.class.getName()) != null);
        TemplateDetailFragment page = (TemplateDetailFragment) fm.findFragmentByTag(TemplateDetailFragment.class.getName());
        assertNotNull(page);
        View pager = ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView;
        assertTrue("the first page is laid out", ShellIdle.until(() -> pager.findViewById(R.id.btn_use) != null));
        return page;
    }

    @After
    public void emptyStore() {
        TemplateRepository.getInstance().cachedSettings.clear();
    }

    @Before
    public void unpaid() {
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
    }

    @Test
    public void lockedTemplateGoesToPaywallThenOpensInEditor() throws Exception {
        FavoriteItem locked = HomeFeedTest.template("t_pro", 2);
        TemplateDetailFragment page = openDetail(locked, HomeFeedTest.template("t_free", 0));
        MainActivity host = (MainActivity) page.requireActivity();
        FragmentTemplateDetailBinding binding = (FragmentTemplateDetailBinding) page.getBinding();
        assertEquals(2, page.getAdapter().getData().size());

        binding.recyclerView.findViewById(R.id.btn_use).performClick();
        FragmentManager fm = host.getSupportFragmentManager();
        ShellIdle.until(() -> fm.findFragmentByTag("unnamed.SubscribeFragment") != null);
        assertNotNull("the unlock page (paywall) opened", fm.findFragmentByTag("unnamed.SubscribeFragment"));
        assertSame(locked, page.selectedTemplate);
        assertNull("no editor yet", shadowOf(host).peekNextStartedActivity());

        // The template's download reports completion to every listener, as AppDataHolder does.
        for (DownloadListener listener : AppDataHolder.getInstance().listeners) {
            listener.onDownloadCompleted("t_pro");
        }
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void instagramTemplateOpensTheFollowPage() throws Exception {
        TemplateDetailFragment page = openDetail(HomeFeedTest.template("t_ins", 3));
        MainActivity host = (MainActivity) page.requireActivity();
        ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView.findViewById(R.id.btn_use).performClick();
        FragmentManager fm = host.getSupportFragmentManager();
        assertTrue(ShellIdle.until(() -> fm.findFragmentById(R.id.full_screen_fragment_for_instagram) instanceof InstagramFragment));
        InstagramFragment follow = (InstagramFragment) fm.findFragmentById(R.id.full_screen_fragment_for_instagram);

        ((FragmentInstagramUnlockBinding) follow.getBinding()).btnFollow.performClick();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertEquals("no Instagram app here: the web profile", "https", profile.getData().getScheme());
        assertTrue(ShellIdle.until(() -> !follow.isAdded()));
    }

    @Test
    public void openedWithoutTemplatesClosesItself() throws Exception {
        MainActivity host = MainScreen.start();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), 3);
        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, host, TemplateDetailFragment.class, bundle, 0, false, false, 24);
        FragmentManager fm = host.getSupportFragmentManager();
        ShellIdle.until(() -> true);
        assertNull(fm.findFragmentByTag(TemplateDetailFragment.class.getName()));
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
