/*
 * Groups what one preview page needs: its position, the page's item view, the still image and the
 * frame that hosts the video. The constructor passes the image, the container and the position as
 * a string on to VideoViewHolder, and also keeps each in its own public final field.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** One page of the result preview: its position, item view, still image and video container. */
public final class PlayerHolder extends VideoViewHolder {
    public final int position;
    public final ViewGroup itemGroup;
    public final ImageView imageView;
    public final FrameLayout videoContainer;

    public PlayerHolder(int position, ViewGroup itemGroup, ImageView imageView, FrameLayout videoContainer) {
        // The position goes to the superclass as its decimal string, so position 3 becomes "3".
        super(imageView, videoContainer, String.valueOf(position));
        this.position = position;
        this.itemGroup = itemGroup;
        this.imageView = imageView;
        this.videoContainer = videoContainer;
    }
}
