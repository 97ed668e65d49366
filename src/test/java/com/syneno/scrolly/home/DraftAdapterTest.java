package com.syneno.scrolly.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DraftAdapter;
import unnamed.ImageRecord;

/** J09 select menu: select all and leaving select mode, under every name the draft screen's listeners call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftAdapterTest {
    @Test
    public void selectAllThenLeave() {
        DraftAdapter adapter = new DraftAdapter();
        adapter.setList(new ArrayList<>(Arrays.asList(
                new ImageRecord(1L, 1L, 1L, 1f, 1, false, false, "", "c.jpg", "{}"),
                new ImageRecord(2L, 2L, 2L, 1f, 2, false, false, "", "c.jpg", "{}"))));

        adapter.updateSelection(true, true);
        assertTrue(adapter.selectMode);
        assertTrue(adapter.enabled);
        assertEquals(2, adapter.selectedItems.size());

        adapter.setSelection(true, false);
        assertTrue(adapter.selectedItems.isEmpty());

        adapter.setEditMode(false, false);
        assertFalse(adapter.selectMode);
        assertFalse(adapter.enabled);
    }
}
