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

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.databinding.FragmentInstagramUnlockBinding;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AdManager;
import unnamed.AppDataHolder;
import unnamed.BillingManager;
import unnamed.DownloadListener;
import unnamed.FavoriteItem;
import unnamed.InstagramFragment;
import unnamed.StringDecoder;
import unnamed.TemplateDetailFragment;

/**
 * J07 template detail, opened on a list of templates as the favourites screen opens it: a Pro-only template sends an
 * unpaid user to the paywall; once that template's files have arrived the editor is started on it. A template unlocked
 * by following the app opens the follow page, whose "follow" opens the app's Instagram profile. With no templates to
 * show, the page closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateDetailJobTest {

    static TemplateDetailFragment openDetail(ShellHostActivity host, FavoriteItem... items) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), 0);
        bundle.putSerializable(StringDecoder.decode("", ""), new ArrayList<>(Arrays.asList(items)));
        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, host, TemplateDetailFragment.class, bundle, 0, false, false, 24);
        FragmentManager fm = host.getSupportFragmentManager();
        ShellIdle.until(() -> fm.findFragmentByTag(TemplateDetailFragment.class.getName()) != null);
        TemplateDetailFragment page = (TemplateDetailFragment) fm.findFragmentByTag(TemplateDetailFragment.class.getName());
        assertNotNull(page);
        View pager = ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView;
        assertTrue("the first page is laid out", ShellIdle.until(() -> pager.findViewById(R.id.btn_use) != null));
        return page;
    }

    @Before
    public void unpaid() {
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
    }

    @Test
    public void lockedTemplateGoesToPaywallThenOpensInEditor() throws Exception {
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        FavoriteItem locked = HomeFeedTest.template("t_pro", 2);
        TemplateDetailFragment page = openDetail(host, locked, HomeFeedTest.template("t_free", 0));
        FragmentTemplateDetailBinding binding = (FragmentTemplateDetailBinding) page.getBinding();
        assertEquals(host.getString(2131886831), binding.tvTitle.getText().toString());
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
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        TemplateDetailFragment page = openDetail(host, HomeFeedTest.template("t_ins", 3));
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
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), 3);
        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, host, TemplateDetailFragment.class, bundle, 0, false, false, 24);
        FragmentManager fm = host.getSupportFragmentManager();
        ShellIdle.until(() -> true);
        assertNull(fm.findFragmentByTag(TemplateDetailFragment.class.getName()));
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
