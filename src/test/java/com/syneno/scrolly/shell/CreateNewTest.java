package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.FragmentDraftBinding;
import com.syneno.scrolly.editor.slides.LayoutChooseJobTest;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.AddSlideDialog;
import unnamed.ClickGuard;
import unnamed.DraftFragment;
import unnamed.LayoutChooseFragment;
import unnamed.PresetStore;

/**
 * J10 create new: with no drafts, the Drafts tab's "get started" asks for the start-creating sheet (AddSlideDialog);
 * the sheet checks the signing signature when its view is made and stops there (no key passes it).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateNewTest {

    /** Both tests tap "get started": an earlier test's tap must not count for the double-tap guard. */
    @Before
    public void freshClickGuard() {
        ClickGuard.lastClickTime = 0L;
        ClickGuard.lastClickId = 0;
    }

    @Test
    public void getStartedOpensTheSheetWhichStopsAtItsSigningCheck() throws Exception {
        DraftsScreenTest.clearDrafts(AppDatabase.getInstance().projectDao());

        MainActivity host = MainScreen.start();
        DraftFragment drafts = MainScreen.openDrafts(host);
        FragmentDraftBinding[] binding = new FragmentDraftBinding[1];
        assertTrue(ShellIdle.until(() -> drafts.isAdded()
                && (binding[0] = (FragmentDraftBinding) drafts.getBinding()).emptyLayout.getVisibility() == View.VISIBLE));

        binding[0].btnGetStart.performClick();
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        Fragment sheet = host.getSupportFragmentManager().findFragmentByTag(AddSlideDialog.class.getName());
        assertNotNull("the sheet was asked for", sheet);
        assertEquals(R.id.full_container, sheet.getId());
    }

    /**
     * Behind the sheet, the layout list over the shell lists the given layouts, but a tap opens nothing: the list's
     * pages get their "from the home screen" flag under the same hidden key as their category, so it reads false and
     * openItem takes the editor's way, which needs the editor as host. (MainActivity's own way would put the layout and
     * a flag under two hidden extras, the flag overwriting the layout.)
     */
    @Test
    public void layoutTappedBehindTheSheetOpensNothingInTheShell() throws Exception {
        DraftsScreenTest.clearDrafts(AppDatabase.getInstance().projectDao());
        try {
            MainActivity host = MainScreen.start();
            DraftFragment drafts = MainScreen.openDrafts(host);
            assertTrue(ShellIdle.until(() -> drafts.isAdded() && drafts.getBinding() != null
                    && ((FragmentDraftBinding) drafts.getBinding()).emptyLayout.getVisibility() == View.VISIBLE));

            int container = LayoutChooseJobTest.sheetRefused(host, ((FragmentDraftBinding) drafts.getBinding()).btnGetStart);
            LayoutChooseFragment page = LayoutChooseJobTest.openLayoutList(host, container);
            assertFalse(page.isFromMain);
            assertEquals("listed as in the editor: blank entry, then every shipped layout", 14, page.adapter.items.size());

            LayoutChooseJobTest.tapLayout(page, LayoutChooseJobTest.listed(page, 2));
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            PresetStore.presets.clear();
        }
    }
}
