/*
 * A single volatile flag, so a cancel set on one thread is seen by the loading thread.
 */
package unnamed;

/**
 * Handle of one scaled-bitmap load (MagicEditorPage.loadScaledBitmap): setting cancelled drops
 * the bitmap when it arrives.
 */
public final class RenderGuard {
    public volatile boolean cancelled;
}
