/*
 * Covers the image corner panel on a filled photo frame. The test adds a red 120×80 picture
 * through the page's addBitmapLayer, selects it and taps the CORNER menu entry. It then calls the
 * fragment's SeekBar callbacks with progress 30 and checks the layer's pivotY field, the value
 * label, one new undo step and the panel's removal.
 */
package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.LayerArrangeJobTest.tapMenu;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentImageCornerBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.EditorLayer;
import unnamed.HistoryNavigator;
import unnamed.ImageCornerFragment;
import unnamed.MenuAction;

/**
 * Image corner radius: a photo frame filled with a picture (the canvas's frame record, filled through the page's
 * addBitmapLayer as the editor's replace path does) is selected; its menu opens "corner"; dragging the slider rounds
 * the photo's corners; letting go records the step and closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class ImageCornerJobTest {


    @Test
    public void cornerSliderRoundsSelectedPicture() {
        ImageEditActivity activity = openBlankEditor();
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        EditorLayer frame = AppContainer.getInstance().addFrameItem(120, 80);
        EditorLayer layer = ((ActivityImageEditBinding) activity.getVb()).editView
                .addBitmapLayer(frame, null, picture, null, true, true, 0L, -1L, -1L);
        activity.selectLayer(layer);
        idle();
        // Counted after selecting, so only the corner change is measured.
        int stepsBefore = HistoryNavigator.getInstance().state.undoStack.size();

        tapMenu(activity, MenuAction.CORNER);
        String tag = ImageCornerFragment.class.getName();
        ImageCornerFragment corner = (ImageCornerFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("corner panel shown", corner);
        FragmentImageCornerBinding binding = (FragmentImageCornerBinding) corner.getBinding();
        // A frame that has never been rounded starts its slider at 0.
        assertEquals(0, binding.seekbar.getProgress());

        // the user drags the slider to 30 and lets go (SeekBar's listener calls, fromUser)
        binding.seekbar.setProgress(30);
        // The fragment's callbacks are called directly, with fromUser true as a drag reports it.
        corner.onProgressChanged(binding.seekbar, 30, true);
        // Progress 30 is stored as 0.3 in the layer's pivotY field, checked to within 1e-6.
        assertEquals(0.3f, layer.pivotY, 1e-6f);
        // The label shows the raw progress, not the stored fraction.
        assertEquals("30", binding.tvValue.getText().toString());
        // The history step and the panel's removal are checked only after this stop callback.
        corner.onStopTrackingTouch(binding.seekbar);
        idle();

        assertEquals(stepsBefore + 1, HistoryNavigator.getInstance().state.undoStack.size());
        assertNull("panel closed", activity.getSupportFragmentManager().findFragmentByTag(tag));
    }
}
