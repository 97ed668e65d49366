/*
 * Single-method listener that a background list calls after a pick has been applied, passing the
 * chosen background.
 */
package unnamed;

/**
 * The page holding a background list (ImageBackgroundSubFragment's parent, or the parent of its WrapperFragment): told
 * when the user picked a new background for the editor page.
 */
public interface BackgroundCallback {
    void onBackgroundChanged(LayerAnimator background);
}
