package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.room.AppDatabase;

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

import scroll.collage.carousel.insmix.R;
import unnamed.AdapterEvent;
import unnamed.FavoriteDao;
import unnamed.FavoriteEntity;
import unnamed.FavoriteItem;
import unnamed.FavoriteViewModel;
import unnamed.TemplateDetailFragment;
import unnamed.TemplateRepository;

/**
 * J08 favourites: the heart on a template's detail page stores it in the favourites table and the favourites screen's
 * view model lists it; a second tap takes it out again.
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

    private static List listedFavorites() {
        FavoriteViewModel vm = new FavoriteViewModel();
        vm.loadFavorites();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterEvent event = vm.events.getValue();
        assertEquals(FavoriteViewModel.EVENT_FAVORITES, event.code);
        return (List) ((Object[]) event.args[0])[0];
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
        assertEquals(1, listedFavorites().size());

        ShellIdle.settle();
        ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView.findViewById(R.id.btn_favorite).performClick();
        assertTrue(ShellIdle.until(() -> stored().isEmpty()));
        assertTrue(listedFavorites().isEmpty());
        assertFalse(template.favorite);
    }
}
