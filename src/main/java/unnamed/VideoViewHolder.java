/*
 * Holds three references fixed at construction: a view shown while loading, the FrameLayout that
 * holds the player, and a text label.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The views a playing video page uses: the still shown until the first frame (loadingView), the
 * player's container, and a label for the log.
 */
public class VideoViewHolder {
    public final View loadingView;
    public final FrameLayout container;
    public final String label;

    public VideoViewHolder(View loadingView, FrameLayout container, String label) {
        this.loadingView = loadingView;
        this.container = container;
        this.label = label;
    }
}
