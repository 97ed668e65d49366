package unnamed;

import android.view.MotionEvent;

/** Touch handling for dragging the crop frame's edges and corners in CropImageView. */
public interface CropTouchHandler {
    void handleTouch(MotionEvent event);
}
