/*
 * Robolectric tests of the cutout page, plus helpers that AiCutoutJobTest also uses. photoLayer
 * adds a selected red 200x100 photo, and openCutoutPage taps a layer menu action and looks up
 * CutoutFragment by its class-name tag. stroke and line turn bitmap coordinates into a touch
 * sequence on CutoutEditView, and awaitPageClosed polls until done's background work removes the
 * page. layerPicture reads the bitmap the edit view shows for a layer. The tests check pixels in
 * the page's current bitmap after each stroke and the undo list size, then, after done, the same
 * pixels in the layer's bitmap.
 */
package com.syneno.scrolly.editor.cutout;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.scrolly.editor.FilterJobTest;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentImageCutoutBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import scroll.collage.carousel.insmix.R;

import unnamed.CanvasLayer;
import unnamed.CutoutFragment;
import unnamed.EditorLayer;
import unnamed.MenuAction;
import unnamed.PathConfig;

/**
 * Cutout: a photo layer's menu ERASER opens the cutout page in its eraser mode and CUTOUT in its lasso mode
 * (CutoutFragment); the page's view takes the layer's picture, a brush stroke erases it and in repair mode brings it
 * back, a closed lasso keeps what it encloses, and done hands the edited picture to the layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutEditJobTest {

    /** A red 200x100 photo put on the page as a picture record (the picker's result path), selected. */
    static EditorLayer photoLayer(ImageEditActivity activity) throws Exception {
        return FilterJobTest.photoLayer(activity, 200, 100, Color.RED);
    }

    static CutoutFragment openCutoutPage(ImageEditActivity activity, MenuAction action) {
        LayerArrangeJobTest.tapMenu(activity, action);
        idle();
        return (CutoutFragment) activity.getSupportFragmentManager().findFragmentByTag(CutoutFragment.class.getName());
    }

    /** A finger drawn through the points of the picture (bitmap coordinates), mapped to the view as it shows it. */
    static void stroke(CutoutEditView view, float[]... points) {
        // All events share one down time and are spaced 10 ms apart. Each point is cloned before
        // mapping because mapPoints writes in place and would otherwise change the caller's
        // arrays. The first point is DOWN, the last UP and the rest MOVE. A single point sends
        // only DOWN, with no UP.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float[] p = points[i].clone();
            view.viewMatrix.mapPoints(p);
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 10L, action, p[0], p[1], 0);
            view.onTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    static float[][] line(float fromX, float toX, float y) {
        // Points are spaced 10 px apart from fromX, and there are floor((toX - fromX) / 10) + 1 of
        // them. For example, line(20, 180, 50) gives 17 points, x 20 to 180. A span that is not a
        // multiple of 10 stops short of toX. A toX 10 px below fromX gives an empty stroke, and
        // one further below gives a negative array size, which throws.
        int n = (int) ((toX - fromX) / 10f) + 1;
        float[][] points = new float[n][];
        for (int i = 0; i < n; i++) {
            points[i] = new float[]{fromX + i * 10f, y};
        }
        return points;
    }

    /** Done's work runs off the main thread (CutoutTask kind 0), then hands the picture over and closes the page. */
    static void awaitPageClosed(ImageEditActivity activity) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time. Each turn idles the main looper so the
        // handover can run, and sleeps so the background task gets time. The assert fails the test
        // once the deadline passes.
        long end = System.currentTimeMillis() + 10_000L;
        while (activity.getSupportFragmentManager().findFragmentByTag(CutoutFragment.class.getName()) != null) {
            assertTrue("the page closes", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10L);
        }
    }

    static Bitmap layerPicture(ImageEditActivity activity, EditorLayer layer) {
        // findItemLayer gives the view drawn for the record, and the cast expects a picture layer.
        // getOrgDisplayBitmap is the bitmap the pixel asserts read.
        CanvasLayer view = (CanvasLayer) ((ActivityImageEditBinding) activity.getVb()).editView.findItemLayer(layer);
        return view.getOrgDisplayBitmap();
    }

    @Test
    public void eraserMenuErasesRepairsAndDoneGivesTheLayerItsPicture() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer layer = photoLayer(activity);
        CutoutFragment page = openCutoutPage(activity, MenuAction.ERASER);
        assertNotNull("ERASER opens the cutout page", page);
        FragmentImageCutoutBinding vb = (FragmentImageCutoutBinding) page.getBinding();
        CutoutEditView view = vb.cutoutView;
        assertEquals("the page's view shows the layer's picture", 200, view.getCurrentBitmap().getWidth());

        // The erase stroke runs along y 50 from x 20 to 180, so (100, 50) becomes transparent
        // while (100, 5), well above the brush, stays red.
        stroke(view, line(20f, 180f, 50f));
        assertEquals("erased under the stroke", 0, Color.alpha(view.getCurrentBitmap().getPixel(100, 50)));
        assertEquals(Color.RED, view.getCurrentBitmap().getPixel(100, 5));

        click(vb.btnRepair);
        // The repair stroke covers x 20 to 90 at y 50: (50, 50) is red again while (150, 50) stays
        // erased. Each stroke adds one undo entry, which makes two.
        stroke(view, line(20f, 90f, 50f));
        assertEquals("repaired under the second stroke", Color.RED, view.getCurrentBitmap().getPixel(50, 50));
        assertEquals(0, Color.alpha(view.getCurrentBitmap().getPixel(150, 50)));
        assertEquals(2, view.getMUndoList().size());

        click(vb.btnCutoutDone);
        awaitPageClosed(activity);
        Bitmap picture = layerPicture(activity, layer);
        assertEquals(Color.RED, picture.getPixel(50, 50));
        assertEquals("the layer shows the erased picture", 0, Color.alpha(picture.getPixel(150, 50)));
    }

    @Test
    public void cutoutMenuLassoKeepsWhatItEnclosesOnTheLayer() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer layer = photoLayer(activity);
        CutoutFragment page = openCutoutPage(activity, MenuAction.CUTOUT);
        assertNotNull("CUTOUT opens the cutout page", page);
        FragmentImageCutoutBinding vb = (FragmentImageCutoutBinding) page.getBinding();
        CutoutEditView view = vb.cutoutView;
        // The assert expects the page's edit mode to read 1 after CUTOUT, which its message calls
        // lasso mode.
        assertEquals("lasso mode", 1, view.getMCutoutEditMode());

        // The lasso traces the rectangle x 60 to 140, y 20 to 80, and ends at (60, 30) near its
        // start, so (100, 50) inside is kept and (10, 50) outside is cut. The one stroke makes one
        // undo entry.
        stroke(view, new float[]{60f, 20f}, new float[]{140f, 20f}, new float[]{140f, 80f}, new float[]{60f, 80f},
                new float[]{60f, 30f});
        assertEquals(Color.RED, view.getCurrentBitmap().getPixel(100, 50));
        assertEquals("cut away outside the lasso", 0, Color.alpha(view.getCurrentBitmap().getPixel(10, 50)));
        assertEquals(1, view.getMUndoList().size());

        click(vb.btnCutoutDone);
        awaitPageClosed(activity);
        Bitmap picture = layerPicture(activity, layer);
        assertEquals(Color.RED, picture.getPixel(100, 50));
        assertEquals(0, Color.alpha(picture.getPixel(10, 50)));
    }

    /** A brush held on the left half shows the magnifier at the view's top right, white-rimmed. */
    @Test
    public void brushOnTheLeftHalfShowsTheMagnifierAtTheTopRight() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        photoLayer(activity);
        CutoutFragment page = openCutoutPage(activity, MenuAction.ERASER);
        CutoutEditView view = ((FragmentImageCutoutBinding) page.getBinding()).cutoutView;
        // The finger goes down 20 px above the view's bottom, at x 20, and moves to x 40, so the
        // brush is in the left half and moving, and the magnifier is expected to show.
        float y = view.getHeight() - 20f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, y, 0);
        view.onTouchEvent(down);
        MotionEvent move = MotionEvent.obtain(t, t + 10L, MotionEvent.ACTION_MOVE, 40f, y, 0);
        view.onTouchEvent(move);
        down.recycle();
        move.recycle();
        assertTrue(view.isMagnifying);

        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // The sample point is derived from the view's mCutoutCursor and mCutoutMagnifierWidth
        // fields, so it follows them if they change. The x lies mCutoutCursor + 1 px in from the
        // right edge, and the y is three cursor sizes plus half the magnifier's width down.
        int rimX = view.getWidth() - view.mCutoutCursor - 1;
        int rimY = view.mCutoutCursor * 3 + view.mCutoutMagnifierWidth / 2;
        assertEquals("the magnifier's rim, inside the view", Color.WHITE, shot.getPixel(rimX, rimY));
    }

    /**
     * AI cutout: the layer menu's AI_CUTOUT, on a layer that has its path (as a template's layer does; a picked photo has
     * none and the action does nothing), asks for a connected, validated network first
     * (ImageEditActivity.checkNetworkAndEdit): without one the editor says so and starts nothing. With one it runs the
     * matting (AiCutoutJobTest).
     */
    @Test
    public void aiCutoutMenuStartsNothingWithoutAValidatedNetwork() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer layer = photoLayer(activity);
        layer.path = new PathConfig("", 0, 1, new ArrayList());
        // No network capabilities are set in this test, unlike AiCutoutJobTest, so the network
        // check fails and only the toast appears.
        LayerArrangeJobTest.tapMenu(activity, MenuAction.AI_CUTOUT);
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no network: the editor says so", toast);
        assertEquals(activity.getString(2131886589),
                ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString());
        assertFalse(activity.isProcessing());
    }
}
