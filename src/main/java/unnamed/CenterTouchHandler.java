/*
 * Single-method callback that receives raw MotionEvents; the implementer decides how the touch
 * moves the image.
 */
package unnamed;

import android.view.MotionEvent;

/** Touch handling for moving the image under the crop frame in CropImageView. */
public interface CenterTouchHandler {
    void handleTouch(MotionEvent event);
}
