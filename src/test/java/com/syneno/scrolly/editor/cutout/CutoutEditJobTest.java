package com.syneno.scrolly.editor.cutout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Cutout screen job (CutoutEditView's brush): a stroke in eraser mode clears the photo under the finger, the same
 * stroke in repair mode brings the original pixels back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {CutoutEditJobTest.ShadowHiddenColor.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutEditJobTest {

    /**
     * The view's accent, border-glow and lasso colours are hidden strings (StringDecoder answers ""), which
     * Color.parseColor can't read; in this test an empty colour string reads as transparent, others as usual.
     */
    @Implements(Color.class)
    public static class ShadowHiddenColor {
        @Implementation
        protected static int parseColor(String colorString) {
            return colorString.isEmpty() ? Color.TRANSPARENT : reflector(ColorReflector.class).parseColor(colorString);
        }
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String colorString);
    }

    private static void stroke(CutoutEditView view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (float x = fromX + 10f; x <= toX; x += 10f) {
            view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void eraserClearsAlongTheStrokeAndRepairRestoresIt() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CutoutEditView view = new CutoutEditView(RuntimeEnvironment.getApplication());
        parent.addView(view);
        // What the page's layout listener (GlobalLayoutHandler kind 6, missing) hands the view: the layer's photo.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        view.setMBitmapOrg(photo);
        view.currentBitmap = photo.copy(Bitmap.Config.ARGB_8888, true);
        view.finalCanvas = new Canvas(view.currentBitmap);
        view.mBitmapWidth = 200;
        view.mBitmapHeight = 100;

        stroke(view, 20f, 180f, 50f);
        assertEquals(0, Color.alpha(view.getCurrentBitmap().getPixel(100, 50)));
        assertEquals(Color.RED, view.getCurrentBitmap().getPixel(100, 10));
        assertEquals(1, view.getMUndoList().size());

        view.setEraserMode(false);
        stroke(view, 20f, 180f, 50f);
        assertEquals(Color.RED, view.getCurrentBitmap().getPixel(100, 50));
    }
}
