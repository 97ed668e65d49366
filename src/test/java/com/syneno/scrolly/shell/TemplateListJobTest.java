/*
 * Seeds the shared template repository with store data, opens the template list from the home
 * page's header button and clicks its rows, checking where each row leads. The before-hook marks
 * the user as not Pro and adds a Pro slide with unlock type 2 and a free built-in slide with
 * unlock type 0 and a drawable, plus one titled section; the after-hook empties both lists so the
 * singleton carries nothing into other tests. The second test adds a third slide whose file a
 * local HTTP server serves only after a latch opens, so the row can be seen downloading before the
 * download ends.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.syneno.scrolly.databinding.FragmentTemplateListBinding;

import com.syneno.scrolly.ui.activity.MainActivity;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.AdManager;
import unnamed.AppDataHolder;
import unnamed.BillingManager;
import unnamed.CachedSettings;
import unnamed.HomeFragment;
import unnamed.SlideTemplateItem;
import unnamed.TemplateListFragment;
import unnamed.TemplateRepository;

/**
 * Template list, opened from the home page's "templates": the page lists the store's slide templates; a Pro
 * template sends an unpaid user to the paywall, a free built-in one is taken without a download.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateListJobTest {

    /**
     * Only the id, unlock type and icon are set; the unlock type is stored in itemType.
     */
    private static SlideTemplateItem slide(String id, int unlockType, int iconRes) {
        SlideTemplateItem item = new SlideTemplateItem();
        item.id = id;
        item.itemType = unlockType;
        item.iconRes = iconRes;
        return item;
    }

    @Before
    public void storeHoldsTwoSlides() {
        // Boolean.FALSE under the Pro-state key makes the user unpaid, so the Pro slide has to
        // lead to the paywall.
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        // Clearing first keeps the list at exactly these slides even if an earlier test left items
        // in the shared repository.
        TemplateRepository.getInstance().slideItems.clear();
        TemplateRepository.getInstance().slideItems.add(slide("slide_pro", 2, 0));
        TemplateRepository.getInstance().slideItems.add(slide("slide_free", 0, R.drawable.bg_glide_place_holder));
        // The home page opens the list once the store's sections are in (a section with its titles).
        CachedSettings section = new CachedSettings();
        section.name = "";
        section.properties = new HashMap<>(Collections.singletonMap("en", "Summer"));
        section.entries = new ArrayList<>();
        TemplateRepository.getInstance().cachedSettings.clear();
        TemplateRepository.getInstance().cachedSettings.add(section);
    }

    @After
    public void emptyStore() {
        TemplateRepository.getInstance().slideItems.clear();
        TemplateRepository.getInstance().cachedSettings.clear();
    }

    @Test
    public void listedProGoesToPaywallFreeIsTaken() throws Exception {
        MainActivity host = MainScreen.start();
        FragmentManager fm = host.getSupportFragmentManager();
        HomeFragment home = HomeFeedTest.home(host);
        // The templates button lives in the home adapter's header view, not in the fragment's own
        // layout.
        home.getAdapter().getHeaderLayout().findViewById(R.id.btn_template).performClick();
        // The list page is looked up by its class name as tag, so the wait and the lookup below
        // both depend on it being added under that tag.
        ShellIdle.until(() -> fm.findFragmentByTag(TemplateListFragment.class.getName()) != null);
        TemplateListFragment page = (TemplateListFragment) fm.findFragmentByTag(TemplateListFragment.class.getName());
        RecyclerView list = FragmentTemplateListBinding.bind(page.requireView()).recyclerView;
        // Rows are laid out only after the adapter gets its data, so the child count is polled; 2
        // children match the two seeded slides.
        assertTrue(ShellIdle.until(() -> list.getChildCount() == 2));
        assertEquals(2, page.adapter.getData().size());

        // Child 1 is the free built-in slide, following the order the slides were added in.
        list.getChildAt(1).performClick();
        ShellIdle.until(() -> true);
        assertEquals("slide_free", page.selectedKey);
        // The built-in slide already has its drawable, so nothing is queued for download and no
        // paywall is opened.
        assertTrue("no download for a built-in template", page.pendingItems.isEmpty());
        assertNull(fm.findFragmentByTag("unnamed.SubscribeFragment"));

        list.getChildAt(0).performClick();
        ShellIdle.until(() -> fm.findFragmentByTag("unnamed.SubscribeFragment") != null);
        assertNotNull("a Pro template opens the paywall", fm.findFragmentByTag("unnamed.SubscribeFragment"));
        // Opening the paywall for the Pro slide leaves the earlier selection unchanged.
        assertEquals("slide_free", page.selectedKey);
    }

    @Test
    public void storeTemplateRowShowsDownloadedOnceItsDownloadEnds() throws Exception {
        // the store answers the template's file only when the test lets it, so the row is seen downloading first
        CountDownLatch answer = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // slide's URL.
        HttpServer store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store.createContext("/", exchange -> {
            try {
                // The handler blocks here, on the server's thread, until the test counts the latch
                // down.
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A four-byte body that begins like a zip archive, matching the .zip name the slide
            // points at.
            byte[] body = {'P', 'K', 3, 4};
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        store.start();
        try {
            SlideTemplateItem fromStore = slide("slide_store", 0, 0);
            fromStore.path = "http://127.0.0.1:" + store.getAddress().getPort() + "/slide_store.zip";
            TemplateRepository.getInstance().slideItems.add(fromStore);
            MainActivity host = MainScreen.start();
            FragmentManager fm = host.getSupportFragmentManager();
            HomeFeedTest.home(host).getAdapter().getHeaderLayout().findViewById(R.id.btn_template).performClick();
            ShellIdle.until(() -> fm.findFragmentByTag(TemplateListFragment.class.getName()) != null);
            TemplateListFragment page = (TemplateListFragment) fm.findFragmentByTag(TemplateListFragment.class.getName());
            RecyclerView list = FragmentTemplateListBinding.bind(page.requireView()).recyclerView;
            // Three rows now: the two seeded slides and this one, added last and so at child 2.
            assertTrue(ShellIdle.until(() -> list.getChildCount() == 3));
            // The progress view is taken once before the click, so the same view is checked while
            // and after downloading.
            View progress = list.getChildAt(2).findViewById(R.id.progress);

            list.getChildAt(2).performClick();
            assertTrue("downloading", ShellIdle.until(() -> progress.getVisibility() == View.VISIBLE));
            // Releasing the latch lets the server answer, so the download can finish and the
            // item's state can change.
            answer.countDown();
            assertTrue(ShellIdle.until(
                    () -> AppDataHolder.getInstance().getState(fromStore) == AppDataHolder.STATE_DOWNLOADED));
            // The item state can change before the row is redrawn, so pending UI work is settled
            // before the progress visibility is read.
            ShellIdle.settle();
            assertEquals("the row no longer shows the download", View.GONE, progress.getVisibility());
        } finally {
            // Counting down again does nothing if the latch is already open, and if an assertion
            // failed earlier it frees a handler still blocked so no server thread stays waiting.
            answer.countDown();
            store.stop(0);
        }
    }
}
