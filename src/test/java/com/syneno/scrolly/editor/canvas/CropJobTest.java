/*
 * Covers the photo crop panel in two tests. Each adds a 120×80 photo layer inside a frame item,
 * selects it, and expects a NullPointerException from the CROP menu tap. It then takes the
 * ImageCropFragment found by its class-name tag and wires the crop view and the apply button by
 * hand. The first test drags the frame's top-left corner and applies, then checks the layer's
 * relative bounds and the page renderer's crop rectangle through undo and redo. The second runs
 * CropSourceLoadTask itself and checks that an apply with no change keeps an earlier crop.
 */
package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentImageCropBinding;
import com.syneno.scrolly.editor.EditorCoreJobTest;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContainer;
import unnamed.CanvasLayer;
import unnamed.CropSourceLoadTask;
import unnamed.EditorLayer;
import unnamed.ImageCropFragment;
import unnamed.ImageSources;
import unnamed.MenuAction;
import unnamed.ResizableLayer;

/**
 * Crop: the crop panel checks the app's signing signature before anything else (ImageCropFragment.onViewCreated);
 * with no signing key here nothing passes it, so a photo's "crop" stops there (the check ends the process and
 * throws) and the photo keeps its full picture. The test then begins behind the check: the panel the refused
 * onViewCreated left is given what its skipped lines set (the crop view's listener and picture, the apply button's
 * listener), a corner of the crop frame is dragged and "apply" crops the photo layer and its view on the page;
 * the editor's undo takes the crop back and redo gives it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class CropJobTest {

    /** A finger put down at one point of the view, moved in steps to another and lifted there. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All events share one down time; event times advance 10 ms per move, and the up comes at
        // +60 ms, after the last move at +50.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        // Five moves at fifths of the way: from x = 0 to x = 30 they land at 6, 12, 18, 24 and 30,
        // so the last move already reaches the target before the up.
        for (int i = 1; i <= 5; i++) {
            MotionEvent move = MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 5f, fromY + (toY - fromY) * i / 5f, 0);
            view.dispatchTouchEvent(move);
            move.recycle();
        }
        // The up is sent at the target point, so a view that acts on release sees the final
        // position.
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, toX, toY, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }

    @Test
    public void panelStopsAtSigningCheckAndApplyBehindItCropsThePhoto() {
        ImageEditActivity activity = openBlankEditor();
        // Only the 120×80 size matters for the crop maths, which makes the starting frame 3:2.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        EditorLayer frame = AppContainer.getInstance().addFrameItem(120, 80);
        EditorLayer photo = ((ActivityImageEditBinding) activity.getVb()).editView
                .addBitmapLayer(frame, null, picture, null, true, true, 0L, -1L, -1L);
        activity.selectLayer(photo);
        idle();
        // The tap has to throw NullPointerException, yet the panel is still found by tag below, so
        // the fragment is added before the throw.
        assertThrows(NullPointerException.class, () -> LayerArrangeJobTest.tapMenu(activity, MenuAction.CROP));
        ImageCropFragment panel = (ImageCropFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ImageCropFragment.class.getName());
        assertNotNull("CROP opens the crop panel", panel);
        FragmentImageCropBinding binding = panel.getBinding();
        assertNull("nothing after the check ran", binding.image.getBitmap());
        idle();
        // What the skipped lines set: the crop view's listener and the apply button's; the source load hands the
        // view the photo's picture.
        binding.image.setOnCropAreaChangeListener(panel);
        binding.btnApply.setOnClickListener(panel);
        binding.image.setBitmap(picture);
        // The frame's top-left corner dragged a quarter of the picture's width to the right.
        RectF shown = new RectF(binding.image.getCroppedSize());
        // The corner moves right by a quarter of the frame's width with top unchanged; a frame 400
        // px wide would move 100 px.
        drag(binding.image, shown.left, shown.top, shown.left + shown.width() / 4f, shown.top);
        // 300 ms of main looper time lets anything the gesture posted run before the frame is
        // read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The 0.5 px tolerance absorbs float rounding in the view's touch handling.
        assertEquals("the frame follows the finger", shown.left + shown.width() / 4f, binding.image.getCroppedSize().left, 0.5f);
        binding.btnApply.performClick();
        idle();
        // isAdded returning false shows that the apply handler removed the fragment.
        assertFalse("apply closes the panel", panel.isAdded());

        // relativeBounds holds fractions of the picture, so cutting a quarter off the left gives
        // left 0.25 with the other edges at 0 and 1, whatever the view's pixel size.
        RectF crop = new RectF(photo.relativeBounds);
        assertEquals(0.25f, crop.left, 0.01f);
        assertEquals(1f, crop.right, 0.01f);
        assertEquals(0f, crop.top, 0.01f);
        assertEquals(1f, crop.bottom, 0.01f);
        // The layer's on-page view is read to confirm that the crop reached the rendering and not
        // only the record.
        CanvasLayer view = (CanvasLayer) ((ActivityImageEditBinding) activity.getVb()).editView.findItemLayer(photo);
        assertEquals("the page shows the photo cropped", crop, view.renderer.state.cropRect);

        // One undo that restores the full picture shows that the crop was pushed as a single
        // history step.
        EditorCoreJobTest.click(((ActivityImageEditBinding) activity.getVb()).btnUndo);
        // RectF equality is exact, so undo has to restore exactly 0 and 1 on every side.
        assertEquals("undo gives the photo its full picture back", new RectF(0f, 0f, 1f, 1f), photo.relativeBounds);
        assertEquals("and the page shows it", photo.relativeBounds, view.renderer.state.cropRect);
        EditorCoreJobTest.click(((ActivityImageEditBinding) activity.getVb()).btnRedo);
        assertEquals("redo crops it again", 0.25f, photo.relativeBounds.left, 0.01f);
        assertEquals(photo.relativeBounds, view.renderer.state.cropRect);
    }

    /**
     * A photo cropped before (its record keeps the crop, as a draft's does): the panel's source load (the skipped
     * launch of CropSourceLoadTask) reads the photo's file and shows the kept crop, so "apply" with no change keeps it.
     */
    @Test
    public void applyWithNoChangeKeepsAnEarlierCrop() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // The picture is written as a PNG into the app's files directory, so the source load has a
        // real file to read.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // ImageSources.create ties the layer to that file; the first test passes null there.
        EditorLayer photo = ((ActivityImageEditBinding) activity.getVb()).editView.addBitmapLayer(
                AppContainer.getInstance().addFrameItem(120, 80), ImageSources.create(file.getPath()), picture, null,
                true, true, 0L, -1L, -1L);
        // The earlier crop keeps the middle half across and three quarters down, that is x 30..90
        // and y 10..70 of the 120×80 picture.
        RectF earlier = new RectF(0.25f, 0.125f, 0.75f, 0.875f);
        // A separate copy, so the layer's rectangle and the expected one are distinct objects.
        photo.relativeBounds = new RectF(earlier);
        activity.selectLayer(photo);
        idle();
        assertThrows(NullPointerException.class, () -> LayerArrangeJobTest.tapMenu(activity, MenuAction.CROP));
        ImageCropFragment panel = (ImageCropFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ImageCropFragment.class.getName());
        FragmentImageCropBinding binding = panel.getBinding();
        idle();
        binding.image.setOnCropAreaChangeListener(panel);
        binding.btnApply.setOnClickListener(panel);
        // Runs on the IO dispatcher in the panel's lifecycle scope, so the test waits for the crop
        // view's bitmap instead of only idling the looper.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(panel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CropSourceLoadTask(panel, null, (ResizableLayer) photo, null));
        TestMedia.await(() -> binding.image.getBitmap() != null);
        // Apply with no drag, so the frame the load set up has to map back to the same fractions.
        binding.btnApply.performClick();
        idle();

        // A tolerance of 0.01 is about 1.2 px across and 0.8 px down on the 120×80 picture, which
        // allows rounding through view coordinates.
        assertEquals(earlier.left, photo.relativeBounds.left, 0.01f);
        assertEquals(earlier.top, photo.relativeBounds.top, 0.01f);
        assertEquals(earlier.right, photo.relativeBounds.right, 0.01f);
        assertEquals(earlier.bottom, photo.relativeBounds.bottom, 0.01f);
    }
}
