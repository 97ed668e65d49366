package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syneno.scrolly.databinding.DialogRestoreDraftBinding;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageRecord;
import unnamed.ProjectDao;
import unnamed.RestoreDraftDialog;
import unnamed.StringDecoder;

/**
 * J09 restore: the unfinished draft of the last session is offered again when the shell starts (MainActivity's start
 * check shows this dialog; MainActivity itself stops at its signing check, so the dialog is shown on the shell's
 * host): "continue" opens it in the editor by its id and ends the shell, "discard" deletes the draft and its files.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreDraftJobTest {
    private final ProjectDao dao = AppDatabase.getInstance().projectDao();

    @After
    public void noDraftsLeft() throws Exception {
        DraftsScreenTest.clearDrafts(dao);
    }

    private ImageRecord unfinishedDraft(File cache) throws Exception {
        DraftsScreenTest.clearDrafts(dao);
        ImageRecord draft = new ImageRecord(0L, 1000L, 1000L, 1f, 1, true, false, cache.getPath(), "cover.jpg", "{}");
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.insert(draft, cont));
        return (ImageRecord) DraftsScreenTest.stored(dao).get(0);
    }

    private static DialogRestoreDraftBinding offer(ShellHostActivity host, ImageRecord draft) throws Exception {
        RestoreDraftDialog dialog = new RestoreDraftDialog();
        dialog.record = draft;
        dialog.show(host.getSupportFragmentManager(), "restore");
        assertTrue(ShellIdle.until(() -> dialog.getBinding() != null));
        return dialog.getBinding();
    }

    @Test
    public void continueOpensTheDraftDiscardDeletesIt() throws Exception {
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        File cache = new File(host.getFilesDir(), "draft_restore");
        assertTrue(new File(cache, "items").mkdirs());
        ImageRecord draft = unfinishedDraft(cache);

        offer(host, draft).btnContinue.performClick();
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(draft.id, editor.getLongExtra(StringDecoder.decode("", ""), -1L));
        assertTrue(host.isFinishing());

        ShellHostActivity next = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        offer(next, draft).btnDiscard.performClick();
        assertTrue(ShellIdle.until(() -> DraftsScreenTest.stored(dao).isEmpty() && !cache.exists()));
    }
}
