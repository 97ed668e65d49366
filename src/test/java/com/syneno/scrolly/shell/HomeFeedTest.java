/*
 * Drives MainActivity's Home page under Robolectric. Before each test, the template store
 * singleton is seeded with one section holding two templates, t1 with unlock type 0 and t2 with
 * type 2, and the pro state is set to unpaid; after each test the store is emptied so the next
 * test starts clean. home() waits until the Home fragment is added and its adapter holds that one
 * section. card() then reaches into that section's row and its inner card list. Tests click header
 * buttons, the collections strip and card buttons, then check fragments by tag, started intents,
 * or the favourites table read through Room on the IO dispatcher.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentMainBinding;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.FavoriteActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.CachedSettings;
import unnamed.FavoriteDao;
import unnamed.FavoriteEntity;
import unnamed.FavoriteItem;
import unnamed.HomeFragment;
import unnamed.MainTemplateAdapter;
import unnamed.TemplateDetailFragment;
import unnamed.TemplateListFragment;
import unnamed.TemplateRepository;

/**
 * Home: the feed shows the store's template sections (one row per section, and the collections strip with the
 * favourites entry first); "templates" opens the template list, the Pro badge the paywall, the gear the settings,
 * the favourites entry the favourites screen; the favourites entry's count follows the favourites table. A card's
 * heart stores the template as a favourite (a second tap takes it out), its "use" opens the template as the detail
 * page's "use" does.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Builds a minimal store entry whose id and itemId are both the given id. The unlock type goes
     * into itemType, which these tests use as 0 for a free template, 2 for a Pro-only one and 3
     * for one unlocked by following.
     */
    static FavoriteItem template(String id, int unlockType) {
        FavoriteItem item = new FavoriteItem();
        item.id = id;
        item.itemId = id;
        item.itemType = unlockType;
        return item;
    }

    @Before
    public void storeHoldsOneSection() {
        // An unpaid pro state keeps the Pro badge visible and sends Pro-only templates to the
        // paywall, which the tests below depend on.
        AdManager.put(BillingManager.proStateKey(), Boolean.FALSE);
        CachedSettings section = new CachedSettings();
        section.name = "";
        HashMap<String, String> titles = new HashMap<>();
        titles.put("en", "Summer");
        section.properties = titles;
        section.entries = new ArrayList<>(Arrays.asList(template("t1", 0), template("t2", 2)));
        // Clearing before adding leaves exactly one section, which is the count home() waits for.
        TemplateRepository.getInstance().cachedSettings.clear();
        TemplateRepository.getInstance().cachedSettings.add(section);
    }

    @After
    public void emptyStore() {
        // Removes the seeded section so other test classes that read the same singleton do not see
        // it.
        TemplateRepository.getInstance().cachedSettings.clear();
    }

    /** The Home page MainActivity shows, once its feed holds the store's section. */
    static HomeFragment home(MainActivity main) throws Exception {
        // Home is added asynchronously after MainScreen.start, so the lookup by its class-name tag
        // is retried through ShellIdle.until rather than done once.
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(ShellIdle.until(() -> fm.findFragmentByTag(HomeFragment.class.getName()) != null));
        HomeFragment home = (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
        // The second wait also requires the adapter to have received the seeded section, since a
        // Home view that is only attached can still have an empty feed.
        assertTrue(ShellIdle.until(() -> home.isAdded() && home.getAdapter().sections.size() == 1));
        return home;
    }

    /** The card of the section's template at the position, laid out in the section's row. */
    static View card(HomeFragment home, int position) throws Exception {
        // The section's row is looked up at adapter position 1, after the feed's header. Its inner
        // RecyclerView, frame_recycler, holds that section's cards.
        RecyclerView feed = ((FragmentMainBinding) home.getBinding()).recyclerMain;
        assertTrue("the section's row", ShellIdle.until(() -> feed.findViewHolderForAdapterPosition(1) != null));
        RecyclerView cards = feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.frame_recycler);
        // A RecyclerView only binds holders for items it has laid out, so the list scrolls to the
        // position first; until then findViewHolderForAdapterPosition returns null.
        cards.scrollToPosition(position);
        assertTrue("the card", ShellIdle.until(() -> cards.findViewHolderForAdapterPosition(position) != null));
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedShowsSectionsAndEntriesOpenTheirScreens() throws Exception {
        MainActivity host = MainScreen.start();
        FragmentManager fm = host.getSupportFragmentManager();
        HomeFragment home = home(host);

        View header = home.getAdapter().getHeaderLayout();
        RecyclerView collections = header.findViewById(R.id.template_recycler);
        // Two items: the favourites entry, then the single seeded section.
        assertEquals("favourites entry, then the section", 2, collections.getAdapter().getItemCount());

        header.findViewById(R.id.btn_template).performClick();
        // The template list opens in full_container, over the shell rather than in the tab
        // container.
        ShellIdle.until(() -> fm.findFragmentByTag(TemplateListFragment.class.getName()) != null);
        Fragment list = fm.findFragmentByTag(TemplateListFragment.class.getName());
        assertNotNull(list);
        assertEquals(R.id.full_container, list.getId());

        FragmentMainBinding binding = (FragmentMainBinding) home.getBinding();
        // Visible because the setup stored the pro state as false.
        assertEquals(View.VISIBLE, binding.ivPro.getVisibility());
        binding.ivPro.performClick();
        ShellIdle.until(() -> fm.findFragmentByTag("unnamed.SubscribeFragment") != null);
        assertEquals(R.id.full_screen_fragment_for_pro, fm.findFragmentByTag("unnamed.SubscribeFragment").getId());

        binding.btnSetting.performClick();
        // Settings starts as a separate activity, so the check reads the shadow's next started
        // intent instead of looking up a fragment.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        // The strip lays out its children after the header is bound. Child 0 is the favourites
        // entry, as the count check above showed.
        assertTrue(ShellIdle.until(() -> collections.getChildCount() > 0));
        collections.getChildAt(0).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the favourites entry opens the favourites screen", next);
        assertEquals(FavoriteActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void favouritesEntryCountFollowsTheFavouritesTable() throws Exception {
        HomeFragment home = home(MainScreen.start());
        RecyclerView collections = home.getAdapter().getHeaderLayout().findViewById(R.id.template_recycler);
        MainTemplateAdapter strip = (MainTemplateAdapter) collections.getAdapter();
        // Before any favourite row exists, the strip's count is 0.
        assertEquals(0, strip.favoriteCount);

        FavoriteDao dao = AppDatabase.getInstance().favoriteDao();
        // The suspend insert is run from Java with runBlocking on the IO dispatcher, which hands
        // the lambda its continuation. The strip's count then changes through work on the main
        // looper, which until() keeps running.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.insert(new FavoriteEntity(1L, 0, "t1"), cont));
        try {
            assertTrue(ShellIdle.until(() -> strip.favoriteCount == 1));
        } finally {
            // Deleting in finally removes the row even if the wait fails, so later tests see an
            // empty favourites table.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.deleteByPackageId("t1", cont));
        }
    }

    @Test
    public void cardHeartStoresTheFavouriteAndUseOpensTheTemplate() throws Exception {
        MainActivity host = MainScreen.start();
        HomeFragment home = home(host);
        FavoriteDao dao = AppDatabase.getInstance().favoriteDao();
        try {
            View free = card(home, 0);
            free.findViewById(R.id.btn_favorite).performClick();
            // Polls the table rather than the view, because the insert happens off the main
            // thread.
            assertTrue(ShellIdle.until(() -> stored(dao).contains("t1")));
            // card() is called again instead of reusing free, since the list may rebind after the
            // change and hand out a different holder view.
            assertTrue(card(home, 0).findViewById(R.id.iv_favorite).isSelected());
            card(home, 0).findViewById(R.id.btn_favorite).performClick();
            assertTrue("a second tap takes it out", ShellIdle.until(() -> !stored(dao).contains("t1")));

            // "use" on the Pro-only card: the detail page opens and, as its own "use", sends an unpaid user to the paywall.
            card(home, 1).findViewById(R.id.btn_use).performClick();
            FragmentManager fm = host.getSupportFragmentManager();
            assertTrue(ShellIdle.until(() -> fm.findFragmentByTag("unnamed.SubscribeFragment") != null));
            // The detail fragment stays added under the paywall. Its selectedTemplate shows that
            // the card at position 1, t2, was passed on.
            TemplateDetailFragment detail = (TemplateDetailFragment) fm.findFragmentByTag(TemplateDetailFragment.class.getName());
            assertEquals("t2", detail.selectedTemplate.id);
        } finally {
            // Only t1 can have been stored in this test, so it is the only row removed.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.deleteByPackageId("t1", cont));
        }
    }

    private static List<String> stored(FavoriteDao dao) {
        List<String> ids = new ArrayList<>();
        try {
            // getAll is a suspend call, so it too runs under runBlocking on IO. runBlocking
            // returns Object to Java, hence the raw List cast; only each row's packageId is kept.
            for (Object row : (List) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.getAll(cont))) {
                ids.add(((FavoriteEntity) row).packageId);
            }
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException. Rethrowing it unchecked lets stored() be
            // called inside the BooleanSupplier lambdas given to until().
            throw new IllegalStateException(e);
        }
        return ids;
    }
}
