package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.FragmentDraftBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.slides.LayoutChooseJobTest;
import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.AddSlideDialog;
import unnamed.AppContainer;
import unnamed.EditSessionState;
import unnamed.ImageEditorPage;
import unnamed.ImageSource;
import unnamed.ClickGuard;
import unnamed.DraftFragment;
import unnamed.LayoutChooseFragment;
import unnamed.PresetStore;

/**
 * Create new: with no drafts, the Drafts tab's "get started" asks for the start-creating sheet (AddSlideDialog);
 * the sheet checks the signing signature when its view is made and stops there (no key passes it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = {HiddenColorShadow.class})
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
     * "+" button: the sheet stops at its signing check; behind it, its layout list over the main screen opens the editor
     * with a tapped two-cell layout. MainActivity puts the layout and a flag under hidden extras that read alike, the
     * flag last, so the test hands the editor the layout under the key it reads; the editor starts with a two-cell grid.
     */
    @Test
    public void plusLayoutTappedOpensTheEditorWithThatGrid() throws Exception {
        try {
            MainActivity host = MainScreen.start();
            AddSlideDialog sheet = LayoutChooseJobTest.sheetRefused(host, host.getVb().btnCreateNew);
            assertEquals(R.id.full_container, sheet.getId());
            LayoutChooseFragment page = LayoutChooseJobTest.openLayoutList(host, sheet);
            assertTrue("opened from the main screen", page.isFromMain);
            ImageSource two = LayoutChooseJobTest.listed(page, 2);
            LayoutChooseJobTest.tapLayout(page, two);

            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(ImageEditActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue("the main screen closes", host.isFinishing());
            intent.putExtra("", two);
            ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
            TestMedia.await(() -> grid() != null);
            assertSame(two, grid().countryInfo);
            assertEquals("one cell per cell of the layout", 2, grid().items.size());
            assertEquals(2, EditSessionState.flowType);
        } finally {
            PresetStore.presets.clear();
        }
    }

    private static ImageEditorPage grid() {
        for (Object item : AppContainer.getInstance().getItemList()) {
            if (item instanceof ImageEditorPage) {
                return (ImageEditorPage) item;
            }
        }
        return null;
    }
}
