/*
 * Builds LayerViews over a BitmapLayer with a chosen fit and lays each one out at 400x300 on a
 * 600x300 canvas. It sets a 200x100 bitmap and reads the x and y scale back from the background
 * render's matrix. Each fit gives its own scale pair. Setting a null image must then remove the
 * paint's shader.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The editor page's background image (LayerView over a BitmapLayer): a picked background bitmap
 * is scaled into the page view by the chosen fit (stretch, fit the content height, cover).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundLayerJobTest {

    private static LayerView newBackground(EmptyFilter fit) {
        // Only the fit changes between views and every other render parameter is the same, so any
        // difference in scale comes from the fit alone.
        BitmapRenderParams params = new BitmapRenderParams(-1, -1, new Rect(), null, new Matrix(), new Paint(), null, null, fit, null, 1.0f, false);
        LayerView view = new LayerView(RuntimeEnvironment.getApplication(), new BitmapLayer(params));
        // The page's canvas is 600x300 and the view is laid out at 400x300.
        view.setCanvasSize(600, 300);
        // Bounds are set before any image, so the scale computed in setBgImage already sees the
        // laid-out 400x300 size.
        view.onBoundsChanged(400, 300, 0, 0);
        return view;
    }

    private static float[] scaleOf(LayerView view) {
        float[] values = new float[9];
        view.getBgRender().state.matrix.getValues(values);
        // getValues fills the 3x3 matrix into nine slots; only the two scale entries are kept, and
        // translation is ignored.
        return new float[]{values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]};
    }

    @Test
    public void backgroundImageIsScaledByTheChosenFit() {
        // A 2:1 bitmap in a 4:3 view gives each fit a different scale pair.
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

        LayerView cover = newBackground(EmptyFilter.COVER);
        cover.setBgImage(picked);
        // A shader on the paint shows the bitmap was attached for drawing.
        assertNotNull(cover.getBgRender().state.paint.getShader());
        // Cover takes the larger ratio: max(400/200, 300/100) = 3.
        float[] coverScale = scaleOf(cover);
        assertEquals(3.0f, coverScale[0], 0.0001f);
        assertEquals(3.0f, coverScale[1], 0.0001f);

        LayerView stretch = newBackground(EmptyFilter.DEFAULT);
        stretch.setBgImage(picked);
        float[] stretchScale = scaleOf(stretch);
        // Stretch scales each axis on its own: 400 / 200 = 2 across and 300 / 100 = 3 down.
        assertEquals(2.0f, stretchScale[0], 0.0001f);
        assertEquals(3.0f, stretchScale[1], 0.0001f);

        LayerView fitHeight = newBackground(EmptyFilter.FIT_HEIGHT);
        fitHeight.setBgImage(picked);
        // Both axes follow the content height: 300/100 = 3.
        float[] fitScale = scaleOf(fitHeight);
        assertEquals(3.0f, fitScale[0], 0.0001f);
        assertEquals(3.0f, fitScale[1], 0.0001f);
    }

    @Test
    public void clearingTheBackgroundDropsItsShader() {
        LayerView view = newBackground(EmptyFilter.COVER);
        view.setBgImage(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        view.setBgImage(null);
        // The shader is the only thing checked, so clearing is judged by the paint alone.
        assertNull(view.getBgRender().state.paint.getShader());
    }
}
