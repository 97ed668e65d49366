package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.DialogDeleteSlideBinding;
import com.syneno.scrolly.databinding.FragmentDraftBinding;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.collage.carousel.insmix.R;

import unnamed.DeleteSlideDialogFragment;
import unnamed.DraftFragment;
import unnamed.ImageRecord;
import unnamed.ProjectDao;
import unnamed.StringDecoder;

/**
 * Drafts tab: the saved drafts are listed; a tap opens the draft in the editor (by its id); in select mode
 * (from the select menu) a selected draft is deleted, with its cached files, after the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsScreenTest {
    private ProjectDao dao;

    /** The draft table's rows (read off the main thread). */
    static List stored(ProjectDao dao) {
        try {
            return ShellIdle.io(dao::loadDraftsBlocking);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Empties the app's draft table (the database outlives a test here). */
    static void clearDrafts(ProjectDao dao) throws Exception {
        List old = new ArrayList();
        for (Object record : stored(dao)) {
            old.add(Long.valueOf(((ImageRecord) record).id));
        }
        ShellIdle.io(() -> {
            dao.deleteByIdsBlocking(old);
            return null;
        });
    }

    @Before
    public void twoDrafts() throws Exception {
        dao = AppDatabase.getInstance().projectDao();
        clearDrafts(dao);
        for (long time : new long[]{1000L, 2000L}) {
            // The newer draft (listed first) has its cached files.
            String path = time == 2000L ? cache().getPath() : "";
            ImageRecord draft = new ImageRecord(0L, time, time, 1f, 1, false, false, path, "cover.jpg", "{}");
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.insert(draft, cont));
        }
    }

    private static File cache() {
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "draft_listed");
        new File(cache, "items").mkdirs();
        return cache;
    }

    @After
    public void noDraftsLeft() throws Exception {
        clearDrafts(dao);
    }

    private static DraftFragment openDrafts(MainActivity host) throws Exception {
        DraftFragment drafts = MainScreen.openDrafts(host);
        assertTrue(ShellIdle.until(() -> drafts.isAdded() && drafts.getDraftAdapter().getData().size() == 2));
        FragmentDraftBinding binding = (FragmentDraftBinding) drafts.getBinding();
        assertTrue("rows laid out", ShellIdle.until(() -> binding.recyclerDraft.getChildCount() >= 2));
        return drafts;
    }

    @Test
    public void listedDraftOpensInEditor() throws Exception {
        MainActivity host = MainScreen.start();
        DraftFragment drafts = openDrafts(host);
        FragmentDraftBinding binding = (FragmentDraftBinding) drafts.getBinding();
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.btnSelect.getVisibility());

        ImageRecord first = (ImageRecord) drafts.getDraftAdapter().getData().get(0);
        binding.recyclerDraft.getChildAt(0).performClick();
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(first.id, editor.getLongExtra(StringDecoder.decode("", ""), -1L));
    }

    @Test
    public void selectedDraftDeletedAfterConfirm() throws Exception {
        MainActivity host = MainScreen.start();
        DraftFragment drafts = openDrafts(host);
        FragmentDraftBinding binding = (FragmentDraftBinding) drafts.getBinding();

        // The select menu (a popup) and its "select" entry.
        binding.btnSelect.performClick();
        assertTrue(ShellIdle.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_select).performClick();
        assertTrue(drafts.getDraftAdapter().selectMode);
        assertEquals(View.VISIBLE, binding.selectMenu.getVisibility());
        ShellIdle.settle();
        ImageRecord kept = (ImageRecord) drafts.getDraftAdapter().getData().get(1);
        binding.recyclerDraft.getChildAt(0).performClick();
        assertEquals(1, drafts.getDraftAdapter().selectedItems.size());
        assertTrue(binding.btnDelete.isEnabled());

        binding.btnDelete.performClick();
        ShellIdle.until(() -> !drafts.getChildFragmentManager().getFragments().isEmpty());
        Fragment dialog = drafts.getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof DeleteSlideDialogFragment);
        DialogDeleteSlideBinding.bind(dialog.requireView()).btnSubmit.performClick();

        assertTrue(ShellIdle.until(() -> stored(dao).size() == 1));
        assertEquals(kept.id, ((ImageRecord) stored(dao).get(0)).id);
        assertTrue("its cached files go too", ShellIdle.until(() -> !new File(RuntimeEnvironment.getApplication()
                .getFilesDir(), "draft_listed").exists()));
        assertTrue(ShellIdle.until(() -> drafts.getDraftAdapter().getData().size() == 1));
    }
}
