/*
 * Covers the crop panel's aspect-ratio row. The panel is opened as in the crop tests, and its
 * ratio adapter is attached to the ratio RecyclerView with a horizontal LinearLayoutManager and a
 * click handler. The test reads the starting frame's ratio, taps the row labelled 1:1 found
 * through RatioJobTest.row, and applies. The frame has to become square, and the photo layer's
 * aspect width and height must both be exactly 1.
 */
package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentImageCropBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.EditorLayer;
import unnamed.ImageCropFragment;
import unnamed.ItemClickHandler;
import unnamed.MenuAction;
import unnamed.RatioAdapter;
import unnamed.ResizableLayer;

/**
 * Crop ratio: behind the crop panel's signing check (see CropJobTest) the panel's ratio row is given what the
 * skipped lines give it (its layout manager, the panel's ratio list and its tap handler); the 1:1 row tapped makes the
 * crop frame square, and "apply" keeps 1:1 as the photo's crop ratio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class CropRatioJobTest {

    @Test
    public void squareRatioMakesTheFrameSquare() {
        ImageEditActivity activity = openBlankEditor();
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        EditorLayer photo = ((ActivityImageEditBinding) activity.getVb()).editView
                .addBitmapLayer(AppContainer.getInstance().addFrameItem(120, 80), null, picture, null, true, true, 0L, -1L, -1L);
        activity.selectLayer(photo);
        idle();
        // As in CropJobTest, the menu tap throws but leaves the panel added.
        assertThrows(NullPointerException.class, () -> LayerArrangeJobTest.tapMenu(activity, MenuAction.CROP));
        ImageCropFragment panel = (ImageCropFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ImageCropFragment.class.getName());
        FragmentImageCropBinding binding = panel.getBinding();
        binding.image.setOnCropAreaChangeListener(panel);
        binding.btnApply.setOnClickListener(panel);
        binding.image.setBitmap(picture);
        RatioAdapter ratios = panel.getRatioAdapter();
        // Row taps reach the panel through this handler, which is built on the adapter with the
        // panel as its target.
        ratios.setOnItemClickListener(new ItemClickHandler(ratios, 12, panel));
        // A RecyclerView lays out no rows without a layout manager, so the row lookup below would
        // find nothing.
        binding.recyclerRatio.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerRatio.setAdapter(ratios);
        // Idling lets the RecyclerView lay out and bind its rows before they are searched.
        idle();

        RectF picture3to2 = new RectF(binding.image.getCroppedSize());
        // 120 / 80 = 1.5, so the frame starts out covering the picture's own shape.
        assertEquals("the frame starts at the picture's 3:2", 1.5f, picture3to2.width() / picture3to2.height(), 0.01f);
        View square = RatioJobTest.row(binding.recyclerRatio, "1:1");
        assertNotNull("the crop row lists 1:1", square);
        click(square);
        RectF frame = new RectF(binding.image.getCroppedSize());
        // Width and height are compared with a 0.5 px tolerance because view coordinates are
        // floats.
        assertEquals("the frame is square", frame.width(), frame.height(), 0.5f);

        binding.btnApply.performClick();
        idle();
        // A delta of 0 demands exactly 1.0 in both parts of the stored ratio, not a value that is
        // only close.
        assertEquals(1.0f, ((ResizableLayer) photo).aspectWidth, 0.0f);
        assertEquals(1.0f, ((ResizableLayer) photo).aspectHeight, 0.0f);
    }
}
