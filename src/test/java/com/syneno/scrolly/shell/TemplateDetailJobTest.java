package com.syneno.scrolly.shell;

import static org.junit.Assert.assertArrayEquals;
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

import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentInstagramUnlockBinding;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.store.TemplateStoreServer;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AdManager;
import unnamed.AppDataHolder;
import unnamed.BillingManager;
import unnamed.CachedSettings;
import unnamed.EditSessionState;
import unnamed.FavoriteItem;
import unnamed.InstagramFragment;
import unnamed.StringDecoder;
import unnamed.TemplateDetailFragment;
import unnamed.TemplateRepository;

/**
 * Template detail, opened by a tap on a home card: a Pro-only template sends an
 * unpaid user to the paywall; once that template's file has come from the store the editor is started on it and
 * loads it until the load ends. A
 * template unlocked by following the app opens the follow page, whose "follow" opens the app's Instagram profile and
 * unlocks the template. With no templates to show, the page closes itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class TemplateDetailJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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
        File served = tmp.newFolder("store");
        byte[] templateFile = {'P', 'K', 3, 4, 1, 2};
        Files.write(new File(served, "t_pro.zip").toPath(), templateFile);
        try (TemplateStoreServer store = TemplateStoreServer.start(served)) {
            FavoriteItem locked = HomeFeedTest.template("t_pro", 2);
            locked.path = store.baseUrl() + "t_pro.zip";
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

            // Bought (the test's own call), "use" goes on to the page's network check, whose system service name is
            // hidden (getSystemService("")): behind it the page downloads its template from the store.
            AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
            AppDataHolder.getInstance().download(page.selectedTemplate);
            TestMedia.await(() -> shadowOf(host).peekNextStartedActivity() != null);
            assertEquals(Collections.singletonList("/t_pro.zip"), store.requests());
            assertArrayEquals(templateFile, Files.readAllBytes(AppDataHolder.fileOf(locked).toPath()));
            Intent editor = shadowOf(host).getNextStartedActivity();
            assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());

            // The page puts the template and its flags under hidden keys that read alike, a flag last: the test hands
            // the editor the template under the key it reads.
            editor.putExtra("", locked);
            RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
            ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, editor).setup().get();
            assertEquals("the template flow", 3, EditSessionState.flowType);
            View progress = ((ActivityImageEditBinding) edit.getVb()).progressView;
            // The editor loads the template (CollageItemLoader); its manifest's name is hidden, so the load fails
            // (event 16384) and the editor's failed-load path takes the progress down.
            TestMedia.await(() -> progress.getVisibility() != View.VISIBLE);
            assertEquals(16384, edit.getVm().events.getValue().code);
        }
    }

    @Test
    public void failedDownloadTakesTheProgressDown() throws Exception {
        try (TemplateStoreServer store = TemplateStoreServer.start(tmp.newFolder("empty"))) {
            FavoriteItem missing = HomeFeedTest.template("t_missing", 0);
            missing.path = store.baseUrl() + "t_missing.zip";
            TemplateDetailFragment page = openDetail(missing);
            View progress = ((FragmentTemplateDetailBinding) page.getBinding()).layoutProgress;

            // The download the page starts behind its hidden network check; the store answers 404.
            AppDataHolder.getInstance().download(missing);
            TestMedia.await(() -> AppDataHolder.getInstance().getState(missing) == AppDataHolder.STATE_FAILED);
            assertTrue("the progress goes away", ShellIdle.until(() -> progress.getVisibility() == View.GONE));
        }
    }

    @Test
    public void followUnlocksTheTemplate() throws Exception {
        FavoriteItem template = HomeFeedTest.template("t_ins", 3);
        template.name = "t_ins";
        TemplateDetailFragment page = openDetail(template);
        MainActivity host = (MainActivity) page.requireActivity();
        View use = ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView.findViewById(R.id.btn_use);
        use.performClick();
        FragmentManager fm = host.getSupportFragmentManager();
        assertTrue(ShellIdle.until(() -> fm.findFragmentById(R.id.full_screen_fragment_for_instagram) instanceof InstagramFragment));
        InstagramFragment follow = (InstagramFragment) fm.findFragmentById(R.id.full_screen_fragment_for_instagram);

        ((FragmentInstagramUnlockBinding) follow.getBinding()).btnFollow.performClick();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertEquals("no Instagram app here: the web profile", "https", profile.getData().getScheme());
        assertTrue(ShellIdle.until(() -> !follow.isAdded()));

        // The next "use" goes on as for a free template (to the network check) instead of the follow page.
        use.performClick();
        ShellIdle.settle();
        assertNull("no follow page again", fm.findFragmentById(R.id.full_screen_fragment_for_instagram));
    }

    @Test
    public void openedWithoutTemplatesClosesItself() throws Exception {
        MainActivity host = MainScreen.start();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), 3);
        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, host, TemplateDetailFragment.class, bundle, 0, false, false, 24);
        FragmentManager fm = host.getSupportFragmentManager();
        ShellIdle.until(() -> true);
        assertNull(fm.findFragmentByTag(TemplateDetailFragment.class.getName()));
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
