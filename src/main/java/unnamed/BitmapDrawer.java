/*
 * Layer holding a bitmap and a Paint; it reports layer type 0 and copies as a fresh drawer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class BitmapDrawer extends ResizableLayer {
    public Bitmap bitmap2;
    /**
     * Flags 3 combine anti-aliasing and bitmap filtering.
     */
    public final Paint paint = new Paint(3);

    @Override
    public final int getLayerType() {
        return 0;
    }

    @Override
    public final EditLayer copy() {
        // The copy starts with no bitmap.
        return new BitmapDrawer();
    }

    @Override
    public final void resetToBase() {
        throw null;
    }
}
