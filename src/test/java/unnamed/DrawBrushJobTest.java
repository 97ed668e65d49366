package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Draw screen job (DrawEditView's brushes): a pen stroke paints its colour along the finger's path, and the
 * same stroke in eraser mode clears what was drawn there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawBrushJobTest {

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
        assertEquals(0, page.getPixel(100, 10));

        stroke(20.0f, 180.0f, 50.0f).draw(canvas, true);
        assertEquals(0, Color.alpha(page.getPixel(100, 50)));
    }
}
