/*
 * Callback with one method that draws onto the Canvas it is given.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas);
}
