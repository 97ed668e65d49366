/*
 * Seeds one unfinished draft in the projects table, then reaches MainActivity's restore offer. It
 * does this by setting the legacy and session start flags and answering the notification
 * permission request by hand. The first offer's continue is checked against the intent it starts
 * and against the activity finishing. A second activity's offer is then discarded, and the test
 * waits until the table is empty and the draft's folder is gone. After the test, all drafts are
 * cleared and both flags reset, so later tests get no offer.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdManager;
import unnamed.ImageRecord;
import unnamed.PrefKeys;
import unnamed.ProjectDao;
import unnamed.RestoreDraftDialog;
import unnamed.StringDecoder;

/**
 * Restore: the unfinished draft of the last session is offered again by MainActivity's start check: "continue"
 * opens it in the editor by its id and ends the shell, "discard" deletes the draft and its files.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreDraftJobTest {
    /**
     * Projects DAO from the app's database singleton, passed to DraftsScreenTest's helpers for
     * clearing and reading rows.
     */
    private final ProjectDao dao = AppDatabase.getInstance().projectDao();

    @After
    public void noDraftsLeft() throws Exception {
        DraftsScreenTest.clearDrafts(dao);
        // offer() sets both flags, so both are put back here.
        AdManager.put(PrefKeys.getLegacyFlag(), null);
        AdManager.put(PrefKeys.getSessionFlag(), null);
    }

    private ImageRecord unfinishedDraft(File cache) throws Exception {
        DraftsScreenTest.clearDrafts(dao);
        // The draft's path is the cache folder the test created, which discard must remove along
        // with the row.
        ImageRecord draft = new ImageRecord(0L, 1000L, 1000L, 1f, 1, true, false, cache.getPath(), "cover.jpg", "{}");
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.insert(draft, cont));
        // The row is read back so the returned draft carries the id the table assigned, which
        // continue must put in the editor intent.
        return (ImageRecord) DraftsScreenTest.stored(dao).get(0);
    }

    /**
     * MainActivity's start check for an unfinished draft, as it runs once the notification permission prompt is
     * answered (handleStartup, for a user past the welcome with the legacy start flag): the restore dialog offers it.
     */
    private static RestoreDraftDialog offer() throws Exception {
        // The legacy flag set to true and the session flag set to false select the start path that
        // checks for an unfinished draft.
        AdManager.put(PrefKeys.getLegacyFlag(), Boolean.TRUE);
        AdManager.put(PrefKeys.getSessionFlag(), Boolean.FALSE);
        MainActivity host = MainScreen.start();
        // Request code 100 with a result of 0, PERMISSION_GRANTED, answers the notification
        // prompt, which runs the start check.
        host.onRequestPermissionsResult(100, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        FragmentManager fm = host.getSupportFragmentManager();
        // Waits until the dialog's binding exists, since its buttons are clicked through that
        // binding.
        assertTrue(ShellIdle.until(() -> fm.getFragments().stream().anyMatch(
                f -> f instanceof RestoreDraftDialog && ((RestoreDraftDialog) f).getBinding() != null)));
        return (RestoreDraftDialog) fm.getFragments().stream().filter(f -> f instanceof RestoreDraftDialog)
                .findFirst().get();
    }

    @Test
    public void continueOpensTheDraftDiscardDeletesIt() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "draft_restore");
        // mkdirs must create the nested items folder, so the cache folder exists before discard is
        // expected to remove it.
        assertTrue(new File(cache, "items").mkdirs());
        ImageRecord draft = unfinishedDraft(cache);

        RestoreDraftDialog offered = offer();
        MainActivity host = (MainActivity) offered.requireActivity();
        offered.getBinding().btnContinue.performClick();
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        // The extra is read with -1 as the default, so an intent missing the id fails this
        // comparison instead of passing.
        assertEquals(draft.id, editor.getLongExtra(StringDecoder.decode("", ""), -1L));
        // Continue ends the shell, so this activity cannot offer again.
        assertTrue(host.isFinishing());

        // A new activity is started for the discard path, because the first one is finishing.
        offer().getBinding().btnDiscard.performClick();
        assertTrue(ShellIdle.until(() -> DraftsScreenTest.stored(dao).isEmpty() && !cache.exists()));
    }
}
