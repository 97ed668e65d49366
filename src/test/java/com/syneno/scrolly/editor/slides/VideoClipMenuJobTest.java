/*
 * Imports a two-second green video through the editor's media pick and then drives the clip's
 * menu. The import uses a fake MediaStore and a frame handed to Robolectric's metadata retriever.
 * importVideoClip answers the picker's started intent with the items MediaStoreLoader reads back
 * and waits for the progress view to hide, then returns the selected AudioToggleLayer. The trim
 * test sends raw touches to the trim slider and checks the range in milliseconds before and after
 * done. The volume test finds the page view showing the clip and checks that both the clip's flag
 * and the view follow each tap.
 */
package com.syneno.scrolly.editor.slides;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static com.syneno.scrolly.editor.LayerArrangeJobTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fx.yxvideoslidesdk.TestMedia;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentVideoTrimBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.screens.MediaStorePickerTest.FakeMediaStore;
import com.syneno.scrolly.screens.PhotoPickerJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import unnamed.AppContainer;
import unnamed.AudioToggleLayer;
import unnamed.ClickGuard;
import unnamed.HistoryNavigator;
import unnamed.MediaStoreLoader;
import unnamed.MenuAction;
import unnamed.StringDecoder;
import unnamed.TranscodeResultFragment;
import unnamed.VideoPreviewView2;

/**
 * Media actions of a video clip's menu, on a clip the editor imported: "trim" opens the video trim page on the
 * selected clip, a drag of its right handle shortens the kept range and "done" puts the range on the clip with an undo
 * step; "volume" turns the clip's sound off and on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class VideoClipMenuJobTest {
    // JUnit makes a fresh folder for each test to hold the generated clip file and deletes it
    // afterwards.
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A two-second video of MediaStore imported by the editor: its add-media pick opens the picker, whose answer the
     * editor's import (ImportMediaJob) puts on the canvas as a new clip, selected.
     */
    private AudioToggleLayer importVideoClip(ImageEditActivity editor) throws Exception {
        // A 64x48 clip of 2000 ms in one fill colour; its path, name and file length feed the fake
        // MediaStore row below.
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 64, 48, 2000L, 0xFF00FF00);
        // Runs the picker test's fake MediaStore set-up before this clip's row is added to it.
        new PhotoPickerJobTest().mediaStore();
        FakeMediaStore.videos.add(new Object[]{7L, clip.getPath(), clip.getName(), "video/mp4", clip.length(), 1000L, "Camera", 2000L});
        // The platform's frame reader has no decoder here: it is given the clip's first frame.
        Bitmap first = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.GREEN);
        // The shadow retriever hands this bitmap back for the clip's path at time 0, which is
        // where the first frame is read.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getPath()), 0L, first);
        ClickGuard.lastClickTime = 0L; // a new editor: no earlier tap to guard against
        // The editor's item handler is called directly instead of through its menu; the picker it
        // starts for a result is taken from the shadow activity, not shown.
        editor.onItemSelected(StringDecoder.decode("", ""), 4097, AppContainer.getInstance().getRemainingSlots());
        idle();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("picker started for a result", started);
        Intent answer = new Intent();
        // The picker's answer keeps only its last value under its one hidden key: the editor gets the picks under it.
        answer.putParcelableArrayListExtra(StringDecoder.decode("", ""),
                MediaStoreLoader.loadItems(RuntimeEnvironment.getApplication(), true, false));
        // Delivering the result for the same intent starts the import; the progress view going
        // GONE is what the wait below treats as its end.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, answer);
        View progress = ((ActivityImageEditBinding) editor.getVb()).progressView;
        TestMedia.await(() -> progress.getVisibility() == View.GONE);
        // The import leaves the new clip selected, which is how it is found.
        Object selected = AppContainer.getInstance().getSelectedChild();
        assertTrue("the clip is on the canvas, selected", selected instanceof AudioToggleLayer);
        return (AudioToggleLayer) selected;
    }

    // Events go to the slider's vertical middle, so only x varies between down, move and up;
    // unlike the grid test, no idle follows each event.
    private static void touch(TrimSliderScrollCropView slider, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, slider.getHeight() / 2.0f, 0);
        slider.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void trimKeepsTheDraggedRangeWithUndoStep() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        AudioToggleLayer video = importVideoClip(activity);

        tapMenu(activity, MenuAction.TRIM);
        TranscodeResultFragment trim = (TranscodeResultFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TranscodeResultFragment.class.getName());
        assertNotNull("trim page shown", trim);
        assertSame(video, trim.videoItem);
        assertEquals(2000L, trim.totalDurationMs);
        assertEquals(2000L, trim.endMs);

        // The user drags the right handle half the strip to the left.
        TrimSliderScrollCropView slider = ((FragmentVideoTrimBinding) trim.getBinding()).trimSliderView;
        idle();
        assertTrue("slider laid out", slider.getWidth() > 0);
        // The right handle's centre sits half a handle in from the right edge, and the strip
        // between the two handles is width minus two handles, half of which is the drag. For a
        // slider 1000 px wide with 40 px handles: right = 980, half = 460, so the handle ends at
        // 520.
        float handle = slider.rightHandle.getWidth();
        float right = slider.getWidth() - handle / 2.0f;
        float half = (slider.getWidth() - 2 * handle) / 2.0f;
        touch(slider, MotionEvent.ACTION_DOWN, right);
        touch(slider, MotionEvent.ACTION_MOVE, right - half);
        touch(slider, MotionEvent.ACTION_UP, right - half);
        // Start stays at 0, and the end lands near 1000 ms, half of the 2000 ms clip; the 20 ms
        // tolerance absorbs pixel rounding.
        assertEquals(0L, trim.startMs);
        assertEquals(1000.0, trim.endMs, 20.0);

        int steps = HistoryNavigator.getInstance().state.undoStack.size();
        // done copies the page's range onto the clip's trimRange, adds exactly one undo entry and
        // removes the page.
        click(((FragmentVideoTrimBinding) trim.getBinding()).btnDone);
        assertEquals(0L, video.trimRange.trimStart);
        assertEquals(trim.endMs, video.trimRange.trimEnd);
        assertEquals("the trim is an undo step", steps + 1, HistoryNavigator.getInstance().state.undoStack.size());
        assertNull("trim page closed", activity.getSupportFragmentManager()
                .findFragmentByTag(TranscodeResultFragment.class.getName()));
    }

    @Test
    public void volumeTurnsTheClipSoundOffAndOn() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        AudioToggleLayer video = importVideoClip(activity);
        assertTrue(video.volume.volumeOn);

        // Scans every layer of the page for the preview view whose items include the clip's step
        // index; if several match, the last one wins.
        VideoPreviewView2 view = null;
        for (Object layer : ((ActivityImageEditBinding) activity.getVb()).editView.layers) {
            if (layer instanceof VideoPreviewView2 && ((VideoPreviewView2) layer).containsItem(video.stepIndex)) {
                view = (VideoPreviewView2) layer;
            }
        }
        assertNotNull("the clip's view on the page", view);

        // The same menu action toggles: the first tap turns the sound off on both the clip's
        // volume and its view, and the second turns it back on.
        tapMenu(activity, MenuAction.VOLUME);
        assertFalse("sound off", video.volume.volumeOn);
        assertFalse(view.getSoundOn());
        tapMenu(activity, MenuAction.VOLUME);
        assertTrue("sound on again", video.volume.volumeOn);
        assertTrue(view.getSoundOn());
    }
}
