/*
 * Places a TrimPlayer over a target rectangle inside an ImageCropFragment. The first run, while
 * the fragment's cropBounds is empty, stores the rectangle as the base, resets all transforms and
 * applies the rectangle through real layout params. Each later run leaves layout alone and reaches
 * the new rectangle only through translation and scale relative to that base.
 */
package unnamed;

import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.math.MathKt;

public final class RectAnimationRunnable implements Runnable {
    public final long endTime;
    public final RectF rect;
    public final long startTime;
    public final TrimPlayer target;
    public final ImageCropFragment view;

    public RectAnimationRunnable(ImageCropFragment imageCropFragment, TrimPlayer trimPlayer, RectF rect, long startTime, long endTime) {
        this.view = imageCropFragment;
        this.target = trimPlayer;
        this.rect = rect;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageCropFragment imageCropFragment = this.view;
        RectF bounds = imageCropFragment.cropBounds;
        RectF rect = this.rect;
        TrimPlayer trimPlayer = this.target;
        if (bounds.isEmpty()) {
            // This changes the fragment's cropBounds, so later runs take the transform branch
            // below.
            bounds.set(rect);
            trimPlayer.setPivotX(0.0f);
            trimPlayer.setPivotY(0.0f);
            trimPlayer.setTranslationX(0.0f);
            trimPlayer.setTranslationY(0.0f);
            trimPlayer.setScaleX(1.0f);
            trimPlayer.setScaleY(1.0f);
            int width = MathKt.roundToInt(rect.width());
            // Width and height are rounded and kept at 1 pixel or more.
            if (width < 1) {
                width = 1;
            }
            int height = MathKt.roundToInt(rect.height());
            if (height < 1) {
                height = 1;
            }
            int left = MathKt.roundToInt(rect.left);
            int top = MathKt.roundToInt(rect.top);
            ViewGroup.LayoutParams layoutParams = trimPlayer.getLayoutParams();
            FrameLayout.LayoutParams frameParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
            if (frameParams == null) {
                frameParams = new FrameLayout.LayoutParams(width, height);
            }
            frameParams.width = width;
            frameParams.height = height;
            frameParams.leftMargin = left;
            frameParams.topMargin = top;
            trimPlayer.setLayoutParams(frameParams);
            // With a valid layout already in place the refresh runs now; otherwise it is deferred
            // to a layout-change listener.
            if (trimPlayer.isLaidOut() && !trimPlayer.isLayoutRequested()) {
                ImageCropFragment.refreshTrimPlayer(imageCropFragment, trimPlayer, this.startTime, this.endTime);
                return;
            } else {
                trimPlayer.addOnLayoutChangeListener(new LayoutChangeListener(imageCropFragment, trimPlayer, this.startTime, this.endTime));
                return;
            }
        }
        float boundsWidth = bounds.width();
        // Clamping to 1 avoids dividing by a zero-sized base.
        if (boundsWidth < 1.0f) {
            boundsWidth = 1.0f;
        }
        float boundsHeight = bounds.height();
        if (boundsHeight < 1.0f) {
            boundsHeight = 1.0f;
        }
        // With a zero pivot the view scales from its top-left corner, so the translation is the
        // offset between corners: bounds of 200x100 at (10,20) and a rect of 100x100 at (30,40)
        // give a translation of (20,20) and a scale of (0.5, 1.0).
        float scaleX = rect.width() / boundsWidth;
        float scaleY = rect.height() / boundsHeight;
        trimPlayer.setPivotX(0.0f);
        trimPlayer.setPivotY(0.0f);
        trimPlayer.setTranslationX(rect.left - bounds.left);
        trimPlayer.setTranslationY(rect.top - bounds.top);
        // A floor of 1e-4 keeps an empty rectangle from collapsing the view to scale zero.
        if (scaleX < 1.0E-4f) {
            scaleX = 1.0E-4f;
        }
        trimPlayer.setScaleX(scaleX);
        if (scaleY < 1.0E-4f) {
            scaleY = 1.0E-4f;
        }
        trimPlayer.setScaleY(scaleY);
    }
}
