package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syneno.scrolly.databinding.FragmentDraftBinding;
import com.syneno.scrolly.editor.EditorCoreJobTest;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DraftFragment;
import unnamed.ImageRecord;
import unnamed.ProjectDao;
import unnamed.StringDecoder;

/**
 * A draft saved by the editor: a picture put on the blank canvas is saved as a draft (the editor saves after a
 * change) and back leaves the editor; the drafts tab lists the draft and a tap opens it in the editor by its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class DraftFromEditorTest {
    private final ProjectDao dao = AppDatabase.getInstance().projectDao();

    @After
    public void noDraftsLeft() throws Exception {
        DraftsScreenTest.clearDrafts(dao);
    }

    @Test
    public void editedCanvasLeftByBackIsListedAndOpens() throws Exception {
        DraftsScreenTest.clearDrafts(dao);
        ImageEditActivity editor = EditorCoreJobTest.openBlankEditor();
        EditorCoreJobTest.addPictureLayer(editor);
        assertTrue("the editor saved the change as a draft", ShellIdle.until(() -> DraftsScreenTest.stored(dao).size() == 1));
        ImageRecord saved = (ImageRecord) DraftsScreenTest.stored(dao).get(0);
        assertEquals(4, saved.slideCount);
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back leaves the editor", ShellIdle.until(editor::isFinishing));
        assertEquals("nothing more to save: still one draft", 1, DraftsScreenTest.stored(dao).size());

        MainActivity host = MainScreen.start();
        DraftFragment drafts = MainScreen.openDrafts(host);
        assertTrue(ShellIdle.until(() -> drafts.isAdded() && drafts.getDraftAdapter().getData().size() == 1));
        FragmentDraftBinding binding = (FragmentDraftBinding) drafts.getBinding();
        assertTrue(ShellIdle.until(() -> binding.recyclerDraft.getChildCount() >= 1));
        binding.recyclerDraft.getChildAt(0).performClick();
        Intent reopened = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(saved.id, reopened.getLongExtra(StringDecoder.decode("", ""), -1L));
    }
}
