package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.FragmentDraftBinding;
import com.syneno.scrolly.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;
import unnamed.ActivityNavigator;
import unnamed.AddSlideDialog;
import unnamed.DraftFragment;

/**
 * J10 create new: with no drafts, "get started" asks for the start-creating sheet (AddSlideDialog) over the shell;
 * the sheet checks the signing signature when its view is made and stops there (no key passes it).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateNewTest {

    @Test
    public void getStartedOpensTheSheetWhichStopsAtItsSigningCheck() throws Exception {
        DraftsScreenTest.clearDrafts(AppDatabase.getInstance().projectDao());

        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        DraftFragment drafts = new DraftFragment();
        ActivityNavigator.addFragment(host, drafts, DraftFragment.class);
        FragmentDraftBinding[] binding = new FragmentDraftBinding[1];
        assertTrue(ShellIdle.until(() -> drafts.isAdded()
                && (binding[0] = (FragmentDraftBinding) drafts.getBinding()).emptyLayout.getVisibility() == View.VISIBLE));

        binding[0].btnGetStart.performClick();
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        Fragment sheet = host.getSupportFragmentManager().findFragmentByTag(AddSlideDialog.class.getName());
        assertNotNull("the sheet was asked for", sheet);
        assertEquals(R.id.full_container, sheet.getId());
    }
}
