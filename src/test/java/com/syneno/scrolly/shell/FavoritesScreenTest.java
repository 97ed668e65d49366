package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.syneno.scrolly.databinding.ActivityFavoriteBinding;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.FavoriteActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import scroll.collage.carousel.insmix.R;
import unnamed.AdapterEvent;
import unnamed.Callback;
import unnamed.FavoriteDao;
import unnamed.FavoriteEntity;
import unnamed.FavoriteItem;
import unnamed.FavoriteViewModel;
import unnamed.SignatureChecker;
import unnamed.TemplateDetailFragment;
import unnamed.TemplateRepository;

/**
 * J08 favourites: the heart on a template's detail page stores it in the favourites table and the favourites screen
 * lists it; a second tap takes it out again and the screen shows its empty page. The heart on the favourites screen's
 * own card takes it out too.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {
    private FavoriteItem template;

    /** The favourites table's rows for the template. */
    private static List stored() {
        FavoriteDao dao = AppDatabase.getInstance().favoriteDao();
        List rows;
        try {
            rows = new ArrayList((List) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.getAll(cont)));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        rows.removeIf(row -> !"t_fav".equals(((FavoriteEntity) row).packageId));
        return rows;
    }

    /**
     * The favourites screen's list. FavoriteActivity stops at its signing check (SignatureChecker.verifySignature
     * compares characters 2426-2457 of the signing certificate, which this build doesn't have, and calls System.exit
     * on a mismatch, so its onCreate is not run here): the screen begins behind it with the binding and view model its
     * base made before the check, and gets the event its view model's load sends (the base's observer passes it on).
     */
    private static FavoriteActivity favoritesScreen() {
        assertTrue(SignatureChecker.getAppSignature(RuntimeEnvironment.getApplication()).length() < 2457);
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class).get();
        ReflectionHelpers.setField(screen, "vb", ActivityFavoriteBinding.inflate(screen.getLayoutInflater()));
        ReflectionHelpers.setField(screen, "vm", new FavoriteViewModel());
        FavoriteViewModel vm = screen.getVm();
        vm.loadFavorites();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterEvent event = vm.events.getValue();
        assertEquals(FavoriteViewModel.EVENT_FAVORITES, event.code);
        screen.onChanged(event);
        return screen;
    }

    @Before
    public void storeHoldsTheTemplate() {
        template = HomeFeedTest.template("t_fav", 0);
        TemplateRepository.getInstance().favoriteItems.clear();
        TemplateRepository.getInstance().favoriteItems.add(template);
    }

    @After
    public void emptyStore() {
        TemplateRepository.getInstance().favoriteItems.clear();
    }

    @Test
    public void heartAddsThenRemovesTheFavorite() throws Exception {
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        TemplateDetailFragment page = TemplateDetailJobTest.openDetail(host, template);
        ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView.findViewById(R.id.btn_favorite).performClick();
        assertTrue(ShellIdle.until(() -> stored().size() == 1));
        FavoriteActivity screen = favoritesScreen();
        assertEquals(1, screen.getAdapter().items.size());
        assertEquals(View.GONE, ((ActivityFavoriteBinding) screen.getVb()).emptyView.getVisibility());

        ShellIdle.settle();
        ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView.findViewById(R.id.btn_favorite).performClick();
        assertTrue(ShellIdle.until(() -> stored().isEmpty()));
        screen = favoritesScreen();
        assertTrue(screen.getAdapter().items.isEmpty());
        assertEquals(View.VISIBLE, ((ActivityFavoriteBinding) screen.getVb()).emptyView.getVisibility());
        assertFalse(template.favorite);
    }

    @Test
    public void heartOnTheFavouritesScreenTakesItOut() throws Exception {
        // A stored favourite, marked saved as the store's load marks it from the table.
        FavoriteDao dao = AppDatabase.getInstance().favoriteDao();
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.insert(new FavoriteEntity(1L, 0, "t_fav"), cont));
        template.saved = true;
        template.favorite = true;
        FavoriteActivity screen = favoritesScreen();
        assertEquals(1, screen.getAdapter().items.size());

        // The card's heart, as the screen's adapter hands it to the screen's click listener.
        View heart = new View(screen);
        heart.setId(R.id.btn_favorite);
        new Callback(26, screen).onItemClick(screen.getAdapter(), heart, 0);
        assertTrue(ShellIdle.until(() -> stored().isEmpty()));
        FavoriteViewModel vm = screen.getVm();
        assertTrue("the list reloads without it", ShellIdle.until(() -> ((List) ((Object[]) vm.events.getValue().args[0])[0]).isEmpty()));
        screen.onChanged(vm.events.getValue());
        assertEquals(View.VISIBLE, ((ActivityFavoriteBinding) screen.getVb()).emptyView.getVisibility());
    }
}
