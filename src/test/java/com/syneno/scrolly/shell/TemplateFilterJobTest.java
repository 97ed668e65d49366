/*
 * Drives the template store filter dialog over the main screen by clicking rows in its photo-count
 * and slide-count lists and its clear and close buttons, then reads the dialog's own selection
 * lists and the clear button's visibility. The private tap helper finds a laid-out row's holder,
 * clicks its item view and lets the shell idle, so the click's effects have landed before the next
 * assertion. Each check depends on the selection left by the step before, so the taps and checks
 * must run in this order.
 */
package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.DialogTemplateStoreFilterBinding;
import com.syneno.scrolly.ui.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TemplateStoreFilterFragment;

/**
 * Template store filter: a tapped photo-count or slide-count row is selected (and "clear" shows), a second tap
 * unselects it, and "clear" drops every selection. Nothing in the first commit opens this dialog or takes its
 * filters (the store page with its filter button is not there), so it is shown over MainActivity and read off its own
 * selections.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateFilterJobTest {

    /** A tap on the row's own view. */
    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so the
        // assertion names the position instead of failing with a NullPointerException on the
        // click.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", row);
        row.itemView.performClick();
        // The condition holds at once; the call is made for the main-thread work it lets run, so
        // the caller asserts on the state after the click.
        ShellIdle.until(() -> true);
    }

    @Test
    public void tappedCountsAreSelectedAndClearDropsThem() throws Exception {
        MainActivity host = MainScreen.start();
        TemplateStoreFilterFragment dialog = new TemplateStoreFilterFragment();
        dialog.show(host.getSupportFragmentManager(), "filter");
        // DialogFragment.show commits its transaction asynchronously, so the binding is null until
        // the dialog's view exists; waiting on it keeps the next line from reading a null binding.
        ShellIdle.until(() -> dialog.getBinding() != null);
        DialogTemplateStoreFilterBinding binding = dialog.getBinding();
        assertEquals(View.GONE, binding.btnClear.getVisibility());
        assertEquals(6, binding.recyclerPhoto.getAdapter().getItemCount());
        assertEquals(5, binding.recyclerSlides.getAdapter().getItemCount());

        // These are the last rows of each list: index 5 of the 6 photo counts and index 4 of the 5
        // slide counts.
        tap(binding.recyclerPhoto, 5);
        tap(binding.recyclerSlides, 4);
        assertEquals(Arrays.asList(5), dialog.selectedPhotoIndexes);
        assertEquals(Arrays.asList(4), dialog.selectedSlideIndexes);
        assertEquals(View.VISIBLE, binding.btnClear.getVisibility());

        // A second tap on the selected photo row toggles it off while the slide selection stays,
        // so clear still has a selection to drop below.
        tap(binding.recyclerPhoto, 5);
        assertTrue("a second tap unselects", dialog.selectedPhotoIndexes.isEmpty());

        binding.btnClear.performClick();
        assertTrue(dialog.selectedSlideIndexes.isEmpty());
        assertEquals(View.GONE, binding.btnClear.getVisibility());

        binding.btnClose.performClick();
        assertTrue(ShellIdle.until(() -> !dialog.isAdded()));
    }
}
