/*
 * A Robolectric test of video export, plus addVideoClip, which PreviewJobTest also uses. The
 * helper writes a green clip through TestMedia, builds a CropRegion and a frame record, and adds
 * the layer to both the edit view and the activity. The test trims the clip, clears the export
 * cache folder, presses save and waits for ImageResultActivity to start. It then reads what the
 * export left in cache/export and pairs the MP4s, in name order, with the slides that hold video.
 * Each movie's length and sampled frame colours are checked against where the clip's view sits on
 * the page.
 */
package com.syneno.scrolly.editor.export;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.media.MediaInfo;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.fx.yxvideoslidesdk.media.ThumbnailGenerator;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageResultActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.AudioToggleLayer;
import unnamed.ClickGuard;
import unnamed.CropRegion;
import unnamed.EditorLayer;
import unnamed.ProgressSmoother;
import unnamed.SaveProgressDialog;
import unnamed.VideoPreviewView2;

/**
 * Video export: a video clip (made from a picture through the SDK) on the blank canvas, reaching its first two
 * slides, trimmed to start later and run to its end, goes the app's video way. The save button opens SaveProgressDialog
 * (the editor's choice when the canvas holds a video; the save dialog has no video option of its own), AutoSaveRoutine
 * has the page export its pages (MagicEditorPage.exportPages: the page with video through ImageEncoder and the SDK's
 * MediaExporter into an MP4 per slide with video, the others as images) and at completion the result screen opens. Each
 * MP4 runs from the trim's start to the clip's end and its frames hold what the slide shows: the clip's part on that
 * slide where the page shows it, the page's white away from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HiddenColorShadow.class})
public class VideoExportJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static SaveProgressDialog shownSaveDialog(ImageEditActivity activity) {
        // Only a SaveProgressDialog that is still added counts, so a dismissed one left in the
        // fragment list is not returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveProgressDialog && f.isAdded()) return (SaveProgressDialog) f;
        }
        return null;
    }

    /** A picked video put on the canvas as the editor's import does (ImportMediaJob.addLayers), no trim given. */
    public static EditorLayer addVideoClip(ImageEditActivity activity, File dir, long durationMs) throws Exception {
        // The clip is 64x48 and opaque green, and the first-frame bitmap is erased to the same
        // green, Color.GREEN.
        File clip = TestMedia.video(dir, "clip.mp4", 64, 48, durationMs, 0xFF00FF00);
        CropRegion pick = new CropRegion();
        pick.path = clip.getPath();
        pick.mediaType = CropRegion.TYPE_VIDEO;
        pick.duration = durationMs;
        Bitmap firstFrame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        firstFrame.eraseColor(Color.GREEN);
        EditorLayer record = AppContainer.getInstance().addFrameItem(64, 48);
        EditorLayer video = ((ActivityImageEditBinding) activity.getVb()).editView.addBitmapLayer(record, pick,
                firstFrame, clip.getPath(), false, true, durationMs, -1L, -1L);
        activity.addLayerToView(video);
        idle();
        return video;
    }

    @Test
    public void exportHoldsThePageAsShownAndTheTrimToTheEnd() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        AudioToggleLayer video = (AudioToggleLayer) addVideoClip(activity, tmp.getRoot(), 2000L);
        activity.selectLayer(null);
        idle();
        assertFalse("the first page holds the video", page.getVideoLayersOnCanvas(0).isEmpty());
        // What the trim page leaves: a later start and "to the end" stored as -1, handed to the page's view.
        video.setStartTime(500L);
        video.setEndTime(-1L);
        page.applyVideoTrim(video);

        File exportDir = new File(AppContextProvider.getContext().getCacheDir(), "export");
        // Files from earlier runs are deleted so that the count below sees only this export.
        // listFiles gives null while the folder does not exist yet.
        File[] earlier = exportDir.listFiles();
        if (earlier != null) {
            for (File file : earlier) file.delete();
        }
        ClickGuard.lastClickTime = 0L; // a new editor: no earlier tap to guard against
        click(((ActivityImageEditBinding) activity.getVb()).btnSave);
        SaveProgressDialog dialog = shownSaveDialog(activity);
        assertNotNull("video save dialog shown", dialog);
        // The export finishes off the main thread. The await polls until the shadow has recorded a
        // started activity, and the idle that follows lets the dialog dismiss.
        TestMedia.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageResultActivity.class.getName(), started.getComponent().getClassName());
        idle();
        assertFalse("the dialog closed", dialog.isAdded());
        ProgressSmoother progress = dialog.getProgressState();
        assertTrue("completed", progress.completed);

        // The paths go in the intent under a hidden key, so the files are read where the app wrote them.
        File[] written = exportDir.listFiles();
        assertNotNull(written);
        // Each slide leaves exactly one file, image or MP4, so the file count equals the slide
        // count.
        assertEquals("one file per slide", page.getCanvasSize(), written.length);
        // The files are named by the time they were written, the slides in turn: the MP4s in name order are the slides
        // with the video in order.
        Arrays.sort(written);
        List<File> movies = new ArrayList<>();
        for (File file : written) {
            if (file.getName().endsWith(".mp4")) movies.add(file);
        }
        // The clip is placed on the visible part of the page, wider than a slide: each slide it reaches is an MP4.
        List<Integer> videoSlides = new ArrayList<>();
        for (int i = 0; i < page.getCanvasSize(); i++) {
            if (!page.getVideoLayersOnCanvas(i).isEmpty()) videoSlides.add(i);
        }
        assertFalse("the page with the video became an MP4", movies.isEmpty());
        assertEquals("one MP4 per slide with the video", videoSlides.size(), movies.size());
        // The player draws no picture here, so the page shows the clip as its view's place on the strip of slides.
        View clipView = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof VideoPreviewView2) clipView = page.getChildAt(i);
        }
        assertNotNull(clipView);
        // The clip's on-screen box is the view's bounds passed through its transform matrix, then
        // offset by its left and top into page coordinates.
        RectF shown = new RectF(0, 0, clipView.getWidth(), clipView.getHeight());
        clipView.getMatrix().mapRect(shown);
        shown.offset(clipView.getLeft(), clipView.getTop());
        int slideWidth = page.getSingleCanvasWidth();
        for (int m = 0; m < movies.size(); m++) {
            File movie = movies.get(m);
            int slide = videoSlides.get(m);
            assertEquals("from the trim's start to the clip's end", 1500L, MediaInfo.of(movie.getPath()).getDurationMs());
            Bitmap frame = ThumbnailGenerator.builder(movie.getPath()).build().frameAt(500);
            assertNotNull(frame);
            // The part of the clip on this slide, in the slide's own coordinates.
            RectF part = new RectF(slide * slideWidth, 0, (slide + 1) * slideWidth, page.getLayoutHeight());
            assertTrue("the clip reaches slide " + slide, part.intersect(shown));
            part.offset(-slide * slideWidth, 0);
            // Sample points are scaled by the frame-to-slide width ratio on both axes, so the
            // frame is taken to keep the slide's aspect ratio.
            float scale = frame.getWidth() / (float) slideWidth;
            // The centre and points 10 px inside two opposite corners must all be near green.
            int[][] inside = {{(int) part.centerX(), (int) part.centerY()}, {(int) part.left + 10, (int) part.top + 10},
                    {(int) part.right - 10, (int) part.bottom - 10}};
            for (int[] p : inside) {
                int color = frame.getPixel((int) (p[0] * scale), (int) (p[1] * scale));
                assertTrue("slide " + slide + ", the clip at " + p[0] + "," + p[1] + ": " + Integer.toHexString(color),
                        TestMedia.isNear(color, 0xFF00FF00));
            }
            // Above and below the clip, and beside it where its edge falls inside the slide.
            int side = part.left >= 10 ? (int) part.left - 10 : (int) part.right + 10;
            // All three points must fall inside the frame, because getPixel throws for coordinates
            // outside the bitmap.
            int[][] outside = {{(int) part.centerX(), (int) part.top - 10}, {(int) part.centerX(), (int) part.bottom + 10},
                    {side, (int) part.centerY()}};
            for (int[] p : outside) {
                int color = frame.getPixel((int) (p[0] * scale), (int) (p[1] * scale));
                assertTrue("slide " + slide + ", the page's white at " + p[0] + "," + p[1] + ": " + Integer.toHexString(color),
                        TestMedia.isNear(color, 0xFFFFFFFF));
            }
        }
    }
}
