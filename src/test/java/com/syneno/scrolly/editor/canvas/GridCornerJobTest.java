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
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.EditLayer;
import unnamed.GridCornerFragment;
import unnamed.HistoryNavigator;
import unnamed.ImageEditorPage;
import unnamed.ImageSource;
import unnamed.MenuAction;
import unnamed.TemplateAttachRunnable;

/**
 * J26 grid corners: a grid page is added as a new slide the way a layout picked in the editor's add-slide sheet
 * adds it (TemplateAttachRunnable kind 1, behind AddSlideDialog's signing check; the layout's cells sit under hidden
 * keys, so the page has none); its menu's "corner" opens the grid corner panel; dragging the corner slider rounds the
 * grid, letting go records the step and closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class GridCornerJobTest {

    @Test
    public void gridCornerSliderRoundsGridPage() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        new TemplateAttachRunnable(activity, 1, new ImageSource(new JSONObject())).run();
        idle();
        assertEquals("added as a slide", 5, vb.editView.getCanvasSize());
        ImageEditorPage grid = null;
        for (Object item : AppContainer.getInstance().getItemList()) {
            if (item instanceof ImageEditorPage) {
                grid = (ImageEditorPage) item;
            }
        }
        assertNotNull("grid page on the canvas", grid);
        activity.selectLayer((EditLayer) grid);
        idle();
        int stepsBefore = HistoryNavigator.getInstance().state.undoStack.size();

        LayerArrangeJobTest.tapMenu(activity, MenuAction.CORNER);
        String tag = GridCornerFragment.class.getName();
        GridCornerFragment panel = (GridCornerFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("grid corner panel shown", panel);

        SeekBar bar = ((FragmentGridCornerBinding) panel.getBinding()).seekbarCorner.binding.seekbar;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(40);
        drag.onProgressChanged(bar, 40, true);
        assertEquals(0.4f, grid.scale, 1e-6f);
        drag.onStopTrackingTouch(bar);
        idle();

        assertEquals(stepsBefore + 1, HistoryNavigator.getInstance().state.undoStack.size());
        assertTrue(grid.scale > 0.0f);
        assertNull("panel closed", activity.getSupportFragmentManager().findFragmentByTag(tag));
    }
}
