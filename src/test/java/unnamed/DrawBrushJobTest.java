/*
 * Draws strokes into ARGB bitmaps with native graphics and reads the pixels back. The pen test
 * paints a horizontal red stroke across a 200x100 page, then draws an identical stroke in eraser
 * mode on top of it. The crayon test gives a BrushTrailView one solid 8x8 stamp and checks that
 * stamps land on the stroke's line and not 30 px away from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Draw screen job (DrawEditView's brushes): a pen stroke paints its colour along the finger's path, and the
 * same stroke in eraser mode clears what was drawn there; the crayon lays its stamp images along the path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawBrushJobTest {

    /**
     * Builds a horizontal stroke of size 10 at height y, with a point every 10 px; for 20 to 180
     * that gives extend points at 30 through 180 and an end at 180.
     */
    private static StrokePathView stroke(float fromX, float toX, float y) {
        StrokePathView pen = new StrokePathView();
        pen.setSize(10.0f);
        ((Paint) pen.paint).setColor(Color.RED);
        pen.startStroke(fromX, y);
        for (float x = fromX + 10.0f; x <= toX; x += 10.0f) {
            pen.extendStroke(x, y);
        }
        pen.endStroke(toX, y);
        return pen;
    }

    @Test
    public void penPaintsAlongThePathAndEraserClearsIt() {
        Bitmap page = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);

        stroke(20.0f, 180.0f, 50.0f).draw(canvas, false);
        assertEquals(Color.RED, page.getPixel(100, 50));
        // Pixel (100, 10) is 40 px above the centre of a size-10 stroke, so it stays fully
        // transparent.
        assertEquals(0, page.getPixel(100, 10));

        // The true argument draws the same path as an eraser; only alpha is checked here.
        stroke(20.0f, 180.0f, 50.0f).draw(canvas, true);
        assertEquals(0, Color.alpha(page.getPixel(100, 50)));
    }

    @Test
    public void crayonLaysItsStampsAlongTheStroke() {
        BrushTrailView crayon = new BrushTrailView(RuntimeEnvironment.getApplication());
        crayon.setSize(32.0f);
        Bitmap stamp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        stamp.eraseColor(Color.BLUE);
        // The brush list holds just this one stamp, so any blue found on the page comes from it.
        crayon.brushes.add(new StrokeImage(stamp, stamp.getWidth() * crayon.scale, stamp.getHeight() * crayon.scale));
        crayon.path.moveTo(10.0f, 50.0f);
        // path and lastPoint are set directly in place of a start call, so the first extend
        // continues from (10, 50).
        crayon.lastPoint.set(10.0f, 50.0f);
        for (float x = 10.0f; x <= 110.0f; x += 5.0f) {
            crayon.extendStroke(x, 50.0f);
        }
        crayon.endStroke(110.0f, 50.0f);

        Bitmap page = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        crayon.draw(new Canvas(page), false);
        assertEquals(Color.BLUE, page.getPixel(60, 50));
        // (60, 80) is 30 px below the line, beyond the reach of a size-32 brush's stamps.
        assertEquals(0, page.getPixel(60, 80));
    }
}
