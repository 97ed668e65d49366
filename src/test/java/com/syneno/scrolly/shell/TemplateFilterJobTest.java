package com.syneno.scrolly.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneno.scrolly.databinding.DialogTemplateStoreFilterBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditSessionState;
import unnamed.FilterHost;
import unnamed.TemplateStoreFilterFragment;

/**
 * J06 template store filter: the dialog restores the saved photo-count filter, a tapped count row is added (the last
 * photo row means "6 or more", the last slide row "5 or more") and the store page gets the one-based filter values;
 * "clear" drops every filter. Nothing in the first commit opens this dialog (the store page with its filter button
 * is not there), so it is shown on the shell's host with a store page that takes the filters.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateFilterJobTest {

    private static void tap(RecyclerView row, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) row.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, new View(row.getContext()), position);
    }

    @Test
    public void tappedCountsReachTheStorePageAndClearDropsThem() throws Exception {
        ShellHostActivity host = Robolectric.buildActivity(ShellHostActivity.class).setup().get();
        List<Integer> changes = new ArrayList<>();
        FilterHost storePage = new FilterHost() {
            @Override
            public void onFiltersChanged() {
                changes.add(photoFilters.size() + slideFilters.size());
            }
        };
        TemplateStoreFilterFragment dialog = new TemplateStoreFilterFragment();
        dialog.filterCallback = storePage;
        dialog.savedPhotoIds = new ArrayList<>(Arrays.asList(2));
        dialog.show(host.getSupportFragmentManager(), "filter");
        ShellIdle.until(() -> dialog.getBinding() != null);
        DialogTemplateStoreFilterBinding binding = dialog.getBinding();
        assertEquals(View.VISIBLE, binding.btnClear.getVisibility());
        assertEquals(6, binding.recyclerPhoto.getAdapter().getItemCount());
        assertEquals(5, binding.recyclerSlides.getAdapter().getItemCount());

        tap(binding.recyclerPhoto, 5);
        tap(binding.recyclerSlides, 4);
        assertEquals(Arrays.asList(2, 6), storePage.photoFilters);
        assertEquals(Arrays.asList(5), storePage.slideFilters);
        assertEquals(Arrays.asList(2, 6), EditSessionState.photoFilters);

        tap(binding.recyclerPhoto, 1);
        assertEquals(Arrays.asList(6), storePage.photoFilters);

        binding.btnClear.performClick();
        assertEquals(0, storePage.photoFilters.size() + storePage.slideFilters.size() + storePage.ratioFilters.size());
        assertEquals(View.GONE, binding.btnClear.getVisibility());
        assertEquals(Arrays.asList(2, 3, 2, 0), changes);

        binding.btnClose.performClick();
        ShellIdle.until(() -> !dialog.isAdded());
        assertFalse(dialog.isAdded());
    }
}
