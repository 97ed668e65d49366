/*
 * Player listener that hides the loading view on the first frame and logs first-frame and prepared
 * events tagged with the view holder's label. It also resizes the player container once a valid
 * video size is known.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.io.FileOutputStream;

public final class VideoPlayerCallback implements PlayerListener {
    public final TrimPlayer trimPlayer;
    public final VideoViewHolder playerViews;

    public VideoPlayerCallback(MediaResultAdapter params, TrimPlayer holder, VideoViewHolder videoViews) {
        this.trimPlayer = holder;
        this.playerViews = videoViews;
    }

    @Override
    public final void onFirstFrameRendered() {
        VideoViewHolder videoViews = this.playerViews;
        View videoLoadingClock = videoViews.loadingView;
        videoLoadingClock.getClass();
        // Checking visibility first skips the setVisibility call when the view is already gone.
        if (videoLoadingClock.getVisibility() != View.GONE) {
            videoLoadingClock.setVisibility(View.GONE);
        }
        FileOutputStream logStream = AppLog.logStream;
        AppLog.log(3, StringDecoder.decode("", ""),
                TextConcat.join(videoViews.label, "", "", new StringBuilder()));
    }

    @Override
    public final void onPrepared() {
        FileOutputStream logStream = AppLog.logStream;
        AppLog.log(3, StringDecoder.decode("", ""),
                TextConcat.join(this.playerViews.label, "", "", new StringBuilder()));
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        TrimPlayer player = this.trimPlayer;
        FrameLayout container = this.playerViews.container;
        // Zero or negative sizes are ignored; valid sizes are applied by a task posted to the
        // container, so the resize runs on the view's thread after its current work.
        if (width > 0 && height > 0) {
            container.post(new VideoResizeTask(player, container, width, height));
        }
    }
}
