/*
 * Callback fed the crop view's on-screen image bounds. It sizes and places the trim player over
 * those bounds, then starts playback once the new layout is in place.
 */
package unnamed;

import android.graphics.RectF;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ImageCropFragment's watch on the crop view's image bounds (on screen): the video preview (TrimPlayer) is laid
 * over the image at those bounds and, once laid out, plays the layer's clip over its trim range.
 */
public final class DisplayBoundsListener implements Function1<Object, Object> {
    public final ImageCropFragment fragment;
    public final long startPosition;
    public final long endPosition;

    public DisplayBoundsListener(ImageCropFragment fragment, long startPosition, long endPosition) {
        this.fragment = fragment;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public Object invoke(Object value) {
        RectF bounds = (RectF) value;
        TrimPlayer player = this.fragment.trimPlayer;
        // With no player or no bounds, the layout is left as it is.
        if (player == null || bounds == null) {
            return Unit.INSTANCE;
        }
        // The cast expects the player's parent to be a FrameLayout. Bounds are rounded to whole
        // pixels; for example, a width of 359.6 becomes 360.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getLayoutParams();
        params.width = Math.round(bounds.width());
        params.height = Math.round(bounds.height());
        params.leftMargin = Math.round(bounds.left);
        params.topMargin = Math.round(bounds.top);
        player.setLayoutParams(params);
        // Posting waits until the new layout params take effect. The fragment's trimPlayer field
        // is read again at that time, and the start and end positions captured here are passed
        // along.
        player.post(() -> ImageCropFragment.refreshTrimPlayer(this.fragment, this.fragment.trimPlayer,
                this.startPosition, this.endPosition));
        return Unit.INSTANCE;
    }
}
