package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;


import com.syneno.scrolly.databinding.ActivityFavoriteBinding;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.FavoriteActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import scroll.collage.carousel.insmix.R;
import unnamed.Callback;
import unnamed.FavoriteDao;
import unnamed.FavoriteEntity;
import unnamed.FavoriteItem;
import unnamed.FavoriteViewModel;
import unnamed.ImageEditCoroutine5;
import com.syneno.scrolly.ui.adapter.SafeStaggeredGridLayoutManager;
import unnamed.ScrollListener;
import unnamed.StorageObjectMetadata;
import unnamed.TemplateDetailFragment;
import unnamed.TemplateRepository;

/**
 * Favourites: the heart on a template's detail page stores it in the favourites table and the favourites screen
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
     * The favourites screen, started behind its signing check (SignatureChecker.verifySignature ends the app with
     * System.exit on a mismatch; the exit is stopped for that call), then what its onCreate runs after the check: its
     * buttons, its list and the list's listeners, and the load of the favourites.
     */
    private static FavoriteActivity favoritesScreen() throws Exception {
        ActivityController<FavoriteActivity> start = Robolectric.buildActivity(FavoriteActivity.class);
        ExitStop.during(start::create);
        FavoriteActivity screen = start.get();
        ActivityFavoriteBinding vb = (ActivityFavoriteBinding) screen.getVb();
        vb.ivClose.setOnClickListener(screen);
        vb.btnGetStart.setOnClickListener(screen);
        RecyclerView list = vb.recyclerView;
        list.setItemAnimator(null);
        list.setLayoutManager(new SafeStaggeredGridLayoutManager());
        list.setAdapter(screen.getAdapter());
        list.addOnScrollListener(new ScrollListener(2, screen));
        screen.getAdapter().actionListener = new StorageObjectMetadata(11, screen);
        screen.getAdapter().clickListener = new Callback(26, screen);
        FavoriteViewModel vm = screen.getVm();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ImageEditCoroutine5(vm, null, 17));
        start.start().postCreate(null).resume().visible();
        return screen;
    }

    /** The screen's list once its load has shown the rows. */
    private static FavoriteActivity listing(int rows) throws Exception {
        FavoriteActivity screen = favoritesScreen();
        assertTrue(ShellIdle.until(() -> screen.getAdapter().items.size() == rows
                && (rows == 0 || ((ActivityFavoriteBinding) screen.getVb()).recyclerView.getChildCount() == rows)));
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
        TemplateDetailFragment page = TemplateDetailJobTest.openDetail(template);
        ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView.findViewById(R.id.btn_favorite).performClick();
        assertTrue(ShellIdle.until(() -> stored().size() == 1));
        FavoriteActivity screen = listing(1);
        assertEquals(View.GONE, ((ActivityFavoriteBinding) screen.getVb()).emptyView.getVisibility());

        ShellIdle.settle();
        ((FragmentTemplateDetailBinding) page.getBinding()).recyclerView.findViewById(R.id.btn_favorite).performClick();
        assertTrue(ShellIdle.until(() -> stored().isEmpty()));
        screen = listing(0);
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
        FavoriteActivity screen = listing(1);

        ((ActivityFavoriteBinding) screen.getVb()).recyclerView.getChildAt(0).findViewById(R.id.btn_favorite).performClick();
        assertTrue(ShellIdle.until(() -> stored().isEmpty()));
        assertTrue("the list reloads without it", ShellIdle.until(() -> screen.getAdapter().items.isEmpty()));
        assertEquals(View.VISIBLE, ((ActivityFavoriteBinding) screen.getVb()).emptyView.getVisibility());
    }
}
