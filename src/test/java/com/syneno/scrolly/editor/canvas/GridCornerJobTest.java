/*
 * Covers the grid corner panel on a grid page. The test opens the layout list through
 * LayoutChooseJobTest's helpers, taps the layout that listed returns for 2, and takes the last
 * ImageEditorPage among the container's items. With that page selected it taps the CORNER menu
 * entry. It then drives the panel's SeekBar by calling the registered listener for start, progress
 * 40 and stop, and checks the page's scale field, the undo stack and the panel's removal.
 */
package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentGridCornerBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.editor.slides.LayoutChooseJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.ClickGuard;
import unnamed.EditLayer;
import unnamed.GridCornerFragment;
import unnamed.HistoryNavigator;
import unnamed.ImageEditorPage;
import unnamed.MenuAction;
import unnamed.LayoutChooseFragment;

/**
 * Grid corners: a two-cell layout of the shipped list is picked in the editor's layout list (behind the add-slide
 * sheet's signing check) and lands as a grid page on a new slide; its menu's "corner" opens the grid corner panel;
 * dragging the corner slider rounds the grid, letting go records the step and closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class GridCornerJobTest {

    // ClickGuard keeps its last click time and id in static fields that persist across tests, so
    // they are reset before each test to start every run from the same state.
    @Before
    public void freshClickGuard() {
        ClickGuard.lastClickTime = 0L;
        ClickGuard.lastClickId = 0;
    }

    @Test
    public void gridCornerSliderRoundsGridPage() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        LayoutChooseFragment list = LayoutChooseJobTest.openLayoutList(activity,
                LayoutChooseJobTest.sheetRefused(activity, vb.btnAddSlide));
        LayoutChooseJobTest.tapLayout(list, LayoutChooseJobTest.listed(list, 2));
        // Five is the blank canvas's slide count plus the one slide this layout adds.
        assertEquals("added as a slide", 5, vb.editView.getCanvasSize());
        ImageEditorPage grid = null;
        // The loop keeps the last ImageEditorPage found, which is the grid just added.
        for (Object item : AppContainer.getInstance().getItemList()) {
            if (item instanceof ImageEditorPage) {
                grid = (ImageEditorPage) item;
            }
        }
        assertNotNull("grid page on the canvas", grid);
        assertEquals("one cell per cell of the layout", 2, grid.items.size());
        activity.selectLayer((EditLayer) grid);
        idle();
        // Read after selecting, so only the corner change is counted.
        int stepsBefore = HistoryNavigator.getInstance().state.undoStack.size();

        LayerArrangeJobTest.tapMenu(activity, MenuAction.CORNER);
        String tag = GridCornerFragment.class.getName();
        GridCornerFragment panel = (GridCornerFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("grid corner panel shown", panel);

        // The SeekBar sits inside the panel's slider view and is reached through two binding
        // levels.
        SeekBar bar = ((FragmentGridCornerBinding) panel.getBinding()).seekbarCorner.binding.seekbar;
        // Robolectric's shadow returns the listener the slider registered, so the test calls it as
        // the framework would during a drag, in start, change, stop order.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // setProgress itself notifies the listener with fromUser false; the explicit call with
        // true that follows is what a finger drag reports.
        bar.setProgress(40);
        drag.onProgressChanged(bar, 40, true);
        // Progress 40 shows up as 0.4 in the page's scale field, checked to within 1e-6.
        assertEquals(0.4f, grid.scale, 1e-6f);
        // The history step and the panel's removal are checked only after this release call.
        drag.onStopTrackingTouch(bar);
        idle();

        assertEquals(stepsBefore + 1, HistoryNavigator.getInstance().state.undoStack.size());
        assertTrue(grid.scale > 0.0f);
        assertNull("panel closed", activity.getSupportFragmentManager().findFragmentByTag(tag));
    }
}
