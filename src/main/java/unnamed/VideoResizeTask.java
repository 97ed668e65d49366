/*
 * A posted runnable that fits the player inside its container at the video's aspect ratio, using
 * the container's size at the moment it runs.
 */
package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

/** Sizes the player to the video's aspect ratio, fitted and centred in its container. */
public final class VideoResizeTask implements Runnable {
    public final TrimPlayer player;
    public final FrameLayout container;
    public final int videoWidth;
    public final int videoHeight;

    public VideoResizeTask(TrimPlayer player, FrameLayout container, int videoWidth, int videoHeight) {
        this.player = player;
        this.container = container;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    @Override
    public void run() {
        int width = container.getWidth();
        int height = container.getHeight();
        // A container that has not been laid out yet, or a player that was moved to another
        // parent, is left alone.
        if (width <= 0 || height <= 0 || player.getParent() != container) {
            return;
        }
        // The smaller ratio makes the video fit both ways. A 1920x1080 clip in a 1080x1920
        // container gives min(0.5625, 1.778) = 0.5625, so the player becomes 1080x608.
        float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.round(videoWidth * scale), Math.round(videoHeight * scale), Gravity.CENTER);
        player.setLayoutParams(params);
    }
}
