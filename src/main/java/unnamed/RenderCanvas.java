/*
 * A Canvas drawing into the given bitmap that also carries a RenderMode and a placeholder flag,
 * which a layer reads by checking its canvas's type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A canvas over an off-screen bitmap that tells the layers what the draw is for. */
public final class RenderCanvas extends Canvas {
    public final RenderMode mode;
    public final boolean showPlaceholder;

    public RenderCanvas(Bitmap bitmap, RenderMode mode, boolean showPlaceholder) {
        super(bitmap);
        this.mode = mode;
        this.showPlaceholder = showPlaceholder;
    }
}
