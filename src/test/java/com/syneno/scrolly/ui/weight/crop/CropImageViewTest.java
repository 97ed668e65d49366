/*
 * Builds a crop view on a 200 by 100 bitmap, lays it out in a 440 px square and reads the crop it
 * reports as fractions of the picture. The first test checks that the untouched crop is the whole
 * picture with its 2:1 ratio; the second lays the view out 100 px down in its parent and checks
 * that the shown picture stays centred in the view's own coordinates; the third shrinks the frame
 * with a corner drag, pushes it far right and expects it to stop at the picture's right edge. The
 * drags go through CropJobTest.drag.
 */
package com.syneno.scrolly.ui.weight.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.syneno.scrolly.editor.canvas.CropJobTest;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CropFilter;

/** The crop tool's own view: the part of the photo the crop keeps, and the frame kept on the picture while dragged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CropImageViewTest {

    /**
     * The bitmap is set before measure and layout, so the 440 px square is laid out with the
     * picture to fit.
     */
    private static CropImageView laidOut(Bitmap bitmap) {
        Context context = RuntimeEnvironment.getApplication();
        CropImageView view = new CropImageView(context);
        view.setBitmap(bitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 440, 440);
        return view;
    }

    @Test
    public void wholePhotoIsKeptUntilARatioIsPicked() {
        CropImageView view = laidOut(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        CropFilter crop = view.getCropFilter();
        assertNotNull(crop);
        assertEquals(0f, crop.left, 1e-3f);
        assertEquals(0f, crop.top, 1e-3f);
        assertEquals(1f, crop.width, 1e-3f);
        assertEquals(1f, crop.height, 1e-3f);
        // The ratio is the picture's width over its height: 200 / 100 = 2.
        assertEquals(2f, crop.aspectRatio, 1e-3f);
    }

    @Test
    public void photoIsCentredInAViewBelowOtherViews() {
        Context context = RuntimeEnvironment.getApplication();
        CropImageView view = new CropImageView(context);
        view.setBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY));
        // The crop panel puts the view under its buttons, 100 px down in its parent.
        view.layout(0, 100, 440, 540);
        RectF shown = view.getSampleSize();
        // Both centres are 220, half of 440, in the view's own coordinates, even though the view's
        // top sits at 100 in its parent.
        assertEquals(220f, shown.centerX(), 0.5f);
        assertEquals(220f, shown.centerY(), 0.5f);
    }

    @Test
    public void frameDraggedPastThePictureStopsAtItsEdge() {
        CropImageView view = laidOut(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        RectF frame = new RectF(view.getCroppedSize());
        // The bottom-right corner to the middle of the picture, then the frame far to the right.
        CropJobTest.drag(view, frame.right, frame.bottom, frame.centerX(), frame.centerY());
        // new RectF keeps the frame's values as they stand after the first drag, so the second
        // drag starts from the shrunk frame's centre.
        RectF quarter = new RectF(view.getCroppedSize());
        CropJobTest.drag(view, quarter.centerX(), quarter.centerY(), quarter.centerX() + 1000f, quarter.centerY());

        CropFilter crop = view.getCropFilter();
        assertNotNull(crop);
        // The corner-to-centre drag halves the frame to 0.5 by 0.5; pushed right, it stops with
        // its right edge on the picture's, so left is 1 - 0.5 = 0.5 and top stays 0.
        assertEquals(0.5f, crop.left, 1e-3f);
        assertEquals(0f, crop.top, 1e-3f);
        assertEquals(0.5f, crop.width, 1e-3f);
        assertEquals(0.5f, crop.height, 1e-3f);
    }
}
