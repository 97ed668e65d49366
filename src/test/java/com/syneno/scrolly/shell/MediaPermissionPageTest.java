package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syneno.scrolly.databinding.DialogDraftMediaPermissionBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityNavigator;
import unnamed.MediaPermissionDialog;

/**
 * J45 the drafts' media permission page: "allow" tells the page's listener and closes the page, "exit" closes it
 * without an answer. (Nothing in the first commit opens this page; it is shown over the shell's host.)
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPermissionPageTest {

    private static MediaPermissionDialog show(ShellHostActivity host, List<String> answers) throws Exception {
        MediaPermissionDialog page = (MediaPermissionDialog) ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, host,
                MediaPermissionDialog.class, null, 0, false, false, 8);
        page.listener = () -> {
            answers.add("allowed");
            return Unit.INSTANCE;
        };
        assertTrue(ShellIdle.until(() -> page.getView() != null));
        return page;
    }

    @Test
    public void allowAnswersAndClosesExitOnlyCloses() throws Exception {
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        List<String> answers = new ArrayList<>();

        MediaPermissionDialog page = show(host, answers);
        ((DialogDraftMediaPermissionBinding) page.getBinding()).btnAllow.performClick();
        assertTrue(ShellIdle.until(() -> !page.isAdded()));
        assertTrue(page.allowed);
        assertEquals(1, answers.size());

        MediaPermissionDialog again = show(host, answers);
        ((DialogDraftMediaPermissionBinding) again.getBinding()).btnExit.performClick();
        assertTrue(ShellIdle.until(() -> !again.isAdded()));
        assertFalse(again.allowed);
        assertEquals(1, answers.size());
    }
}
