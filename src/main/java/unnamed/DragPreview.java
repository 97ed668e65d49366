package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * Picture that follows the finger while a grid cell's image is dragged onto another cell. It is drawn by
 * ControlView over the canvas (with displayMatrix) and never joins the canvas's layer list.
 */
public final class DragPreview extends EditLayer {
    public final Paint previewPaint = new Paint(3);
    public Bitmap previewBitmap;

    @Override
    public final int getLayerType() {
        return -1;
    }

    @Override
    public final EditLayer copy() {
        DragPreview preview = new DragPreview();
        preview.previewBitmap = this.previewBitmap;
        copyTo(preview);
        return preview;
    }
}
