/*
 * Drives the editor end to end through a save. The helpers import a picked file through the import
 * coroutine, drag a layer with synthetic touches on the window, and compare a page pixel with the
 * matching pixel of a saved file. The test imports a solid red 120×80 PNG and drags it 0.4 of a
 * slide width to the right. It renders the whole page to one bitmap, presses save, and idles the
 * main looper until an activity start is recorded. It then decodes the files in the cache's export
 * folder and checks each one against the matching crop of the rendered page.
 */
package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageResultActivity;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.CropRegion;
import unnamed.EditLayer;
import unnamed.ImportMediaJob;
import unnamed.SaveImageDialog;

/**
 * Save: a photo imported on the blank canvas and dragged over the edge between the first two slides shows on
 * both; the save button opens the save dialog, the slides are written as image files off the main thread and the
 * result screen opens. Each slide's file holds what the page shows there: the photo's colour where the page shows the
 * photo, the page's white away from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HiddenColorShadow.class})
public class SaveExportJobTest {
    // A fresh folder for each test holds the generated photo, and the rule removes it afterwards.
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The picker's answer goes under hidden keys, so the import starts as SlideItemClickListener starts it, with the picks. */
    public static void importMedia(ImageEditActivity activity, CropRegion pick, long startMs, long endMs) {
        ArrayList picks = new ArrayList(Arrays.asList(pick));
        // The item count before the launch is the baseline, so the wait below ends only once the
        // job has added an item and callers read the container after the import has landed.
        int before = AppContainer.getInstance().getItemList().size();
        // Launched on the default dispatcher in the activity's lifecycle scope, so the job runs
        // off the main thread and the test has to wait on its result rather than only idle the
        // looper.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new ImportMediaJob(activity, picks, 4097, startMs, endMs, null));
        TestMedia.await(() -> AppContainer.getInstance().getItemList().size() > before);
        // After the count grows, idling runs any main-thread work the job posted before the caller
        // continues.
        idle();
    }

    /** The saved (or exported) slide holds the shown slide's colour at the given page point, scaled to its size. */
    public static void assertSameAt(Bitmap shown, Bitmap saved, int x, int y) {
        int shownColor = shown.getPixel(x, y);
        // The point is mapped in proportion: with a 540-wide shown slide and a 1080-wide file, x =
        // 530 reads file column 530*1080/540 = 1060, and multiplying before dividing keeps integer
        // maths from truncating the scale to zero.
        int savedColor = saved.getPixel(x * saved.getWidth() / shown.getWidth(), y * saved.getHeight() / shown.getHeight());
        // The failure message names the page point and both colours in hex.
        assertTrue("at " + x + "," + y + " page " + Integer.toHexString(shownColor) + " file " + Integer.toHexString(savedColor),
                TestMedia.isNear(savedColor, shownColor));
    }

    /** A finger on the page drags the layer from its centre by (dx, dy), where the page shows it in the window. */
    public static void dragBy(ImageEditActivity activity, EditLayer layer, float dx, float dy) {
        View window = activity.getWindow().getDecorView();
        // The drawn bitmap is thrown away; only the draw pass over the view tree matters before
        // positions are read.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        ControlView control = ((ActivityImageEditBinding) activity.getVb()).controlView;
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The finger starts at the layer's centre in window coordinates: the control view's window
        // position, plus its touch offsets, plus the centre, which is given in the control's own
        // space.
        float x = at[0] + control.touchOffsetX + layer.getCenterX();
        float y = at[1] + control.touchOffsetY + layer.getCenterY();
        long down = SystemClock.uptimeMillis();
        // Twelve events: i = 0 is the down at the start, i = 1..10 move in tenths up to the full
        // offset (for dx = 216, steps of 21.6 px), and i = 11 lifts at the end point because part
        // is capped at 1.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float part = Math.min(i, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            // Advancing the main looper 20 ms after each event spaces the samples in time and runs
            // anything the views posted.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    // The photo is placed so that it straddles x = slide, the boundary between slide 0 and slide
    // 1, and then each exported file is compared with its own slide.
    @Test
    public void savedSlideHoldsThePageAsShown() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        CropRegion photo = new CropRegion();
        photo.path = TestMedia.png(tmp.getRoot(), "photo.png", 120, 80, 0xFFFF0000).getPath();
        importMedia(activity, photo, -1L, -1L);
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        // One slide's width in page pixels; the drag of 0.4 slide moves the photo's centre right
        // toward that boundary.
        int slide = page.getSingleCanvasWidth();
        dragBy(activity, layer, slide * 0.4f, 0f); // the photo dragged over the edge between the first two slides
        // The page is rendered with no layer selected.
        activity.selectLayer(null);
        idle();

        // The whole page is rendered once with its slides side by side, and both the on-page
        // checks and the per-slide comparisons use this bitmap.
        Bitmap shown = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shown));
        int cx = slide / 2;
        int cy = shown.getHeight() / 2;
        // Points 10 px either side of x = slide show that the photo covers both slides, and (cx,
        // 20) near the top of slide 0 shows that the background is left uncovered there.
        assertTrue("the page shows the photo on the first slide", TestMedia.isNear(shown.getPixel(slide - 10, cy), 0xFFFF0000));
        assertTrue("and on the second", TestMedia.isNear(shown.getPixel(slide + 10, cy), 0xFFFF0000));
        assertTrue("and the page's white above it", TestMedia.isNear(shown.getPixel(cx, 20), 0xFFFFFFFF));

        File exportDir = new File(AppContextProvider.getContext().getCacheDir(), "export");
        File[] earlier = exportDir.listFiles();
        // listFiles returns null when the folder does not exist yet, and that case is skipped; old
        // files are deleted so the count below covers only this save.
        if (earlier != null) {
            for (File file : earlier) file.delete();
        }
        click(((ActivityImageEditBinding) activity.getVb()).btnSave);
        assertNotNull("save dialog shown", AddLayerSheetJobTest.shown(activity, SaveImageDialog.class));
        Intent started = null;
        // Polls up to 200 times with 50 ms sleeps, about 10 s in all, because the files are
        // written off the main thread; each round idles the looper so posted completions run, and
        // getNextStartedActivity consumes the recorded start.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("result screen opened", started);
        assertEquals(ImageResultActivity.class.getName(), started.getComponent().getClassName());

        // The paths go in the intent under a hidden key (the other extras share it), so the files are read where the app wrote them.
        File[] written = exportDir.listFiles();
        assertNotNull(written);
        // The count has to match the slides before written[0] and written[1] are indexed as
        // slides.
        assertEquals("one image per slide of the blank canvas", page.getCanvasSize(), written.length);
        // listFiles gives no fixed order, so the files are sorted by path and the checks below
        // treat written[0] as slide 0 and written[1] as slide 1.
        Arrays.sort(written);
        byte[] jpeg = java.nio.file.Files.readAllBytes(written[0].toPath());
        Bitmap first = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(first);
        // Cropping the page to x in [0, slide) gives slide 0 as shown, the size that assertSameAt
        // scales the file against.
        Bitmap firstShown = Bitmap.createBitmap(shown, 0, 0, slide, shown.getHeight());
        // Four points on slide 0: the photo just left of the edge, the left margin, and the top
        // and bottom centres away from the photo.
        for (int[] point : new int[][]{{slide - 10, cy}, {20, cy}, {cx, 20}, {cx, shown.getHeight() - 20}}) {
            assertSameAt(firstShown, first, point[0], point[1]);
        }
        jpeg = java.nio.file.Files.readAllBytes(written[1].toPath());
        Bitmap second = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Slide 1 starts at page x = slide, so its points are relative: (10, cy) is page x slide +
        // 10, inside the photo.
        Bitmap secondShown = Bitmap.createBitmap(shown, slide, 0, slide, shown.getHeight());
        for (int[] point : new int[][]{{10, cy}, {slide - 20, cy}, {10, 20}}) {
            assertSameAt(secondShown, second, point[0], point[1]);
        }
    }
}
