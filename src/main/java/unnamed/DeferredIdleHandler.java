/*
 * Runs once on the main thread's idle queue: returning false makes the queue drop it after one
 * call. Kind 0 builds an ExoPlayer and binds it to the page's player view with no controls. It
 * then loops the raw pro video, starts playback and stores the player in pendingTask, so later
 * checks see that a player exists.
 */
package unnamed;

import android.content.Context;
import android.os.MessageQueue;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;

import com.syneno.scrolly.databinding.FragmentSubscribeBinding;

import scroll.collage.carousel.insmix.R;

/**
 * Work the paywall (SubscribeFragment) leaves for the main thread's next idle moment; runs once.
 * Kind 0 (set in onResume while no player exists): starts the looping Pro video in the page's player view; the page
 * keeps the player (pendingTask) and releases it in releaseResources. Kind 1 (added once the views are set up): nothing
 * is left to do.
 */
public final class DeferredIdleHandler implements MessageQueue.IdleHandler {
    public final SubscribeFragment fragment;
    public final int kind;

    public DeferredIdleHandler(SubscribeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean queueIdle() {
        if (kind != 0) {
            return false;
        }
        SubscribeFragment page = this.fragment;
        // The page's reference is cleared only if it still points at this handler, so a newer
        // handler that replaced it is kept.
        if (page.idleHandler == this) {
            page.idleHandler = null;
        }
        // A detached page, or one that already has a player, gets no second player; the handler is
        // still dropped by returning false.
        if (!page.isAdded() || page.getView() == null || page.pendingTask != null) {
            return false;
        }
        Context context = page.requireContext();
        ExoPlayer player = new ExoPlayer.Builder(context, new DefaultRenderersFactory(context)).build();
        FragmentSubscribeBinding binding = (FragmentSubscribeBinding) page.getBinding();
        binding.lottieView.setPlayer(player);
        binding.lottieView.setUseController(false);
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.pro)));
        // With playWhenReady set after prepare, playback starts as soon as the media is ready;
        // REPEAT_MODE_ONE loops the single item.
        player.prepare();
        player.setPlayWhenReady(true);
        page.pendingTask = player;
        return false;
    }
}
