/*
 * Shows MediaPermissionDialog over an activity from MainScreen.start and presses each of its two
 * buttons. After each press the test checks that the page is removed and reads its allowed flag.
 * Each button gets a fresh page instance, so the exit case starts with allowed unset.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syneno.scrolly.databinding.DialogDraftMediaPermissionBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityNavigator;
import unnamed.MediaPermissionDialog;

/**
 * The drafts' media permission page: "allow" answers yes and closes the page, "exit" closes it without an answer.
 * (Nothing in the first commit opens this page, nor listens for its answer; it is shown over MainActivity.)
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPermissionPageTest {

    private static MediaPermissionDialog show(MainActivity host) throws Exception {
        // The page is shown through the same navigator the shell uses. The show() helper then
        // waits for the page's view, because its binding is read right after.
        MediaPermissionDialog page = (MediaPermissionDialog) ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, host,
                MediaPermissionDialog.class, null, 0, false, false, 8);
        assertTrue(ShellIdle.until(() -> page.getView() != null));
        return page;
    }

    @Test
    public void allowAnswersAndClosesExitOnlyCloses() throws Exception {
        MainActivity host = MainScreen.start();

        MediaPermissionDialog page = show(host);
        ((DialogDraftMediaPermissionBinding) page.getBinding()).btnAllow.performClick();
        assertTrue(ShellIdle.until(() -> !page.isAdded()));
        // The removed fragment object is still held here, so its allowed field can be read after
        // it closes.
        assertTrue(page.allowed);

        MediaPermissionDialog again = show(host);
        ((DialogDraftMediaPermissionBinding) again.getBinding()).btnExit.performClick();
        assertTrue(ShellIdle.until(() -> !again.isAdded()));
        assertFalse(again.allowed);
    }
}
