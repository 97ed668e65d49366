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

import android.os.SystemClock;
import android.view.MotionEvent;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentVideoTrimBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.export.VideoExportJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AudioToggleLayer;
import unnamed.EditorLayer;
import unnamed.HistoryNavigator;
import unnamed.MenuAction;
import unnamed.TranscodeResultFragment;
import unnamed.VideoPreviewView2;

/**
 * J12/J23 media actions of a video clip's menu: "trim" opens the video trim page on the selected clip, a drag of its
 * right handle shortens the kept range and "done" puts the range on the clip with an undo step; "volume" turns the
 * clip's sound off and on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class VideoClipMenuJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A picked two-second video put on the canvas as the editor's import does (ImportMediaJob.addLayers), selected. */
    private AudioToggleLayer addVideoClip(ImageEditActivity activity) throws Exception {
        EditorLayer video = VideoExportJobTest.addVideoClip(activity, tmp.getRoot(), 2000L);
        activity.selectLayer(video);
        idle();
        return (AudioToggleLayer) video;
    }

    private static void touch(TrimSliderScrollCropView slider, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, slider.getHeight() / 2.0f, 0);
        slider.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void trimKeepsTheDraggedRangeWithUndoStep() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        AudioToggleLayer video = addVideoClip(activity);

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
        float handle = slider.rightHandle.getWidth();
        float right = slider.getWidth() - handle / 2.0f;
        float half = (slider.getWidth() - 2 * handle) / 2.0f;
        touch(slider, MotionEvent.ACTION_DOWN, right);
        touch(slider, MotionEvent.ACTION_MOVE, right - half);
        touch(slider, MotionEvent.ACTION_UP, right - half);
        assertEquals(0L, trim.startMs);
        assertEquals(1000.0, trim.endMs, 20.0);

        int steps = HistoryNavigator.getInstance().state.undoStack.size();
        click(((FragmentVideoTrimBinding) trim.getBinding()).btnDone);
        assertEquals(0L, video.trimRange.trimStart);
        assertEquals(trim.endMs, video.trimRange.trimEnd);
        assertEquals(steps + 1, HistoryNavigator.getInstance().state.undoStack.size());
        assertNull("trim page closed", activity.getSupportFragmentManager()
                .findFragmentByTag(TranscodeResultFragment.class.getName()));
    }

    @Test
    public void volumeTurnsTheClipSoundOffAndOn() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        AudioToggleLayer video = addVideoClip(activity);
        assertTrue(video.volume.volumeOn);

        VideoPreviewView2 view = null;
        for (Object layer : ((ActivityImageEditBinding) activity.getVb()).editView.layers) {
            if (layer instanceof VideoPreviewView2 && ((VideoPreviewView2) layer).containsItem(video.stepIndex)) {
                view = (VideoPreviewView2) layer;
            }
        }
        assertNotNull("the clip's view on the page", view);

        tapMenu(activity, MenuAction.VOLUME);
        assertFalse("sound off", video.volume.volumeOn);
        assertFalse(view.getSoundOn());
        tapMenu(activity, MenuAction.VOLUME);
        assertTrue("sound on again", video.volume.volumeOn);
        assertTrue(view.getSoundOn());
    }
}
