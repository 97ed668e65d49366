/*
 * Defers applying a trim range to the crop preview until the preview's next layout change, then
 * hands off to ImageCropFragment's static helper.
 */
package unnamed;

import android.view.View;

/**
 * RectAnimationRunnable's wait for a settled layout: once the crop preview (TrimPlayer) is laid out, the trim range
 * is applied to it (ImageCropFragment.refreshTrimPlayer), once.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ImageCropFragment fragment;
    public final TrimPlayer player;
    public final long startPosition;
    public final long endPosition;

    public LayoutChangeListener(ImageCropFragment fragment, TrimPlayer player, long startPosition, long endPosition) {
        this.fragment = fragment;
        this.player = player;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before the work, so the listener fires on the first layout change only, even if
        // refreshTrimPlayer causes another layout.
        view.removeOnLayoutChangeListener(this);
        ImageCropFragment.refreshTrimPlayer(this.fragment, this.player, this.startPosition, this.endPosition);
    }
}
