/*
 * handleTouch is a small state machine over one gesture. On down, a handler claims the view's
 * shared touchMode only when it is DEFAULT and start finds the touch on the frame or an edge. On
 * move, drag shifts or resizes cropRect by the step since the last point. On up or cancel, the
 * crop is marked changed and synced. drag rebuilds its limit on every move from the image matrix,
 * the sample bounds and the overlay bounds, and edits view.cropRect in place.
 */
package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.syneno.scrolly.ui.weight.crop.CropImageView;

/**
 * Touch handling of CropImageView's crop frame. The view's crop handler drags the frame's edges and corners (the
 * corners keep the picked ratio while one is set); its centre handler drags the whole frame. The frame stays on the
 * shown picture and at least the view's minimum crop size; when the finger lifts the view keeps the new crop area.
 */
public final class CropTouchHandler implements CenterTouchHandler {
    /**
     * Bit flags combined in edges. A corner sets one horizontal and one vertical bit, for example
     * LEFT|TOP = 3.
     */
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;

    public final CropImageView view;
    /**
     * True makes this the handler that moves the whole frame; false makes it the one that drags
     * edges and corners.
     */
    public final boolean moveFrame;
    public int edges;
    public boolean active;
    public float lastX;
    public float lastY;
    private final RectF limit = new RectF();

    public CropTouchHandler(CropImageView view, boolean moveFrame) {
        this.view = view;
        this.moveFrame = moveFrame;
    }

    public void handleTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture only when no other handler holds touchMode, so the crop and
                // centre handlers never act on the same touch.
                active = view.touchMode == TouchMode.DEFAULT && start(x, y);
                if (active) {
                    view.touchMode = moveFrame ? TouchMode.CENTER : TouchMode.CROP;
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with more than one pointer are ignored.
                if (active && event.getPointerCount() == 1) {
                    drag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (active) {
                    active = false;
                    // Marks the crop changed before syncCropRect so the sync treats the dragged
                    // frame as new.
                    view.cropDirty = true;
                    view.syncCropRect();
                    view.invalidate();
                }
                break;
            default:
                break;
        }
    }

    private boolean start(float x, float y) {
        RectF crop = view.cropRect;
        if (moveFrame) {
            return crop.contains(x, y);
        }
        // The hit zone reaches half the handle size on each side of an edge; a handle size of 48
        // gives 24 pixels.
        float slop = view.handleTouchSize / 2.0f;
        edges = 0;
        // Left is tested before right, and top before bottom, so on a frame narrower than two
        // slops a touch near both edges picks left or top.
        if (y >= crop.top - slop && y <= crop.bottom + slop) {
            if (Math.abs(x - crop.left) <= slop) {
                edges |= LEFT;
            } else if (Math.abs(x - crop.right) <= slop) {
                edges |= RIGHT;
            }
        }
        if (x >= crop.left - slop && x <= crop.right + slop) {
            if (Math.abs(y - crop.top) <= slop) {
                edges |= TOP;
            } else if (Math.abs(y - crop.bottom) <= slop) {
                edges |= BOTTOM;
            }
        }
        return edges != 0;
    }

    private void drag(float dx, float dy) {
        RectF crop = view.cropRect;
        // Maps the picture's sample bounds into view coordinates, then intersects them with the
        // overlay in place. With no overlap, intersect returns false and nothing moves.
        view.imageMatrix.mapRect(limit, view.sampleBounds);
        if (!limit.intersect(view.overlayBounds)) {
            return;
        }
        if (moveFrame) {
            // Clamps the step so the frame stays inside the limit. Example: limit.left 0,
            // crop.left 10 and dx -30 give dx -10.
            dx = Math.max(limit.left - crop.left, Math.min(limit.right - crop.right, dx));
            dy = Math.max(limit.top - crop.top, Math.min(limit.bottom - crop.bottom, dy));
            crop.offset(dx, dy);
            return;
        }
        float min = view.minCropSize;
        if (view.aspectWidth > 0.0f && view.aspectHeight > 0.0f) {
            // A ratio is set: only the corners resize, around the opposite corner.
            if ((edges & (LEFT | RIGHT)) == 0 || (edges & (TOP | BOTTOM)) == 0) {
                return;
            }
            float ratio = view.aspectWidth / view.aspectHeight;
            boolean left = (edges & LEFT) != 0;
            boolean top = (edges & TOP) != 0;
            float anchorX = left ? crop.right : crop.left;
            float anchorY = top ? crop.bottom : crop.top;
            // The room left between the fixed corner and the limit along each axis.
            float maxWidth = left ? anchorX - limit.left : limit.right - anchorX;
            float maxHeight = top ? anchorY - limit.top : limit.bottom - anchorY;
            // The outer max lets the minimum win even when the room is smaller. The height cap
            // then shrinks the width to keep the ratio. Example: ratio 16/9 with width 320 gives
            // height 180, but maxHeight 150 cuts the width to about 266.7.
            float width = Math.max(min, Math.min(maxWidth, crop.width() + (left ? -dx : dx)));
            if (width / ratio > maxHeight) {
                width = maxHeight * ratio;
            }
            float height = width / ratio;
            crop.left = left ? anchorX - width : anchorX;
            crop.right = left ? anchorX : anchorX + width;
            crop.top = top ? anchorY - height : anchorY;
            crop.bottom = top ? anchorY : anchorY + height;
            return;
        }
        if ((edges & LEFT) != 0) {
            // A free edge stays inside the limit and at least min from the opposite edge. Example:
            // right 300, min 50, left 200 and dx +80 give left 250.
            crop.left = Math.max(limit.left, Math.min(crop.right - min, crop.left + dx));
        } else if ((edges & RIGHT) != 0) {
            crop.right = Math.min(limit.right, Math.max(crop.left + min, crop.right + dx));
        }
        if ((edges & TOP) != 0) {
            crop.top = Math.max(limit.top, Math.min(crop.bottom - min, crop.top + dy));
        } else if ((edges & BOTTOM) != 0) {
            crop.bottom = Math.min(limit.bottom, Math.max(crop.top + min, crop.bottom + dy));
        }
    }
}
