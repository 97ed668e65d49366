package com.syneno.scrolly.editor.export;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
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

import androidx.fragment.app.Fragment;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.media.MediaInfo;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageResultActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.ClickGuard;
import unnamed.CropRegion;
import unnamed.EditorLayer;
import unnamed.ProgressSmoother;
import unnamed.SaveProgressDialog;

/**
 * J29 video export: a page set on the blank canvas with a picture and a video clip (made from a picture through the
 * SDK) goes the app's video way. The save button opens SaveProgressDialog (the editor's choice when the canvas holds
 * a video; the save dialog has no video option of its own), AutoSaveRoutine has the page export its pages
 * (MagicEditorPage.exportPages: the page with video through ImageEncoder and the SDK's MediaExporter into an MP4, the
 * others as images), the pages' progress reaches the dialog and at completion the result screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class VideoExportJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static SaveProgressDialog shownSaveDialog(ImageEditActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveProgressDialog && f.isAdded()) return (SaveProgressDialog) f;
        }
        return null;
    }

    /** A picked video put on the canvas as the editor's import does (ImportMediaJob.addLayers), no trim given. */
    public static EditorLayer addVideoClip(ImageEditActivity activity, File dir, long durationMs) throws Exception {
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
    public void pageSetWithVideoExportsToFileAndOpensResult() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        addPictureLayer(activity);
        addVideoClip(activity, tmp.getRoot(), 1000L);
        assertEquals(1, AppContainer.getInstance().getVideoCount());
        assertFalse("the first page holds the video", page.getVideoLayersOnCanvas(0).isEmpty());

        // Where the app writes the slides (its context provider's cache); an earlier save in this JVM may have left files.
        File exportDir = new File(AppContextProvider.getContext().getCacheDir(), "export");
        File[] earlier = exportDir.listFiles();
        if (earlier != null) {
            for (File file : earlier) file.delete();
        }
        ClickGuard.lastClickTime = 0L; // a new editor: no earlier tap to guard against
        click(((ActivityImageEditBinding) activity.getVb()).btnSave);
        SaveProgressDialog dialog = shownSaveDialog(activity);
        assertNotNull("video save dialog shown", dialog);

        Intent started = null;
        for (int i = 0; i < 400 && started == null; i++) {
            Thread.sleep(50);
            idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("result screen opened", started);
        assertEquals(ImageResultActivity.class.getName(), started.getComponent().getClassName());
        idle();
        assertFalse("the dialog closed", dialog.isAdded());

        // Progress reached the dialog: one step per slide, the last one full, the save marked complete, the bar moved.
        ProgressSmoother progress = dialog.getProgressState();
        assertEquals(page.getCanvasSize(), progress.stepCount);
        assertEquals(page.getCanvasSize() - 1, progress.currentStep);
        assertEquals(1.0f, progress.stepProgress, 0.0f);
        assertTrue("completed", progress.completed);
        assertTrue("the bar moved", progress.displayed > 0.0f);

        // The paths go in the intent under a hidden key, so the files are read where the app wrote them.
        File[] written = exportDir.listFiles();
        assertNotNull(written);
        assertEquals("one file per slide", page.getCanvasSize(), written.length);
        File movie = null;
        int movies = 0;
        for (File file : written) {
            assertTrue(file.getPath(), file.length() > 0);
            if (file.getName().endsWith(".mp4")) {
                movies++;
                movie = file;
            }
        }
        // The clip is placed on the visible part of the page, wider than a slide: each slide it reaches is an MP4.
        int videoSlides = 0;
        for (int i = 0; i < page.getCanvasSize(); i++) {
            videoSlides += page.getVideoLayersOnCanvas(i).isEmpty() ? 0 : 1;
        }
        assertEquals("one MP4 per slide with the video", videoSlides, movies);
        assertNotNull("the page with the video became an MP4", movie);
        assertEquals(1000L, MediaInfo.of(movie.getPath()).getDurationMs());
    }
}
