/*
 * A main-looper handler that drives a VideoUnlockFragment's unlock screen by message code, reading
 * and writing the fragment's isUnlockPending and isAdShowing flags. Show binds the cover and
 * restores the waiting look if a request is still pending. Wait and stop set the button state. The
 * timeout acts only while a request is pending and no ad is on screen. stopWaiting is the shared
 * exit: it cancels any queued timeout, clears the pending flag and detaches the fragment's own
 * listeners from AdManager2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syneno.scrolly.databinding.FragmentVideoUnlockBinding;

import scroll.collage.carousel.insmix.R;

/**
 * The unlock page's main-thread messages: 1 the page is shown (the item's cover, and the waiting state if an ad was
 * already asked for), 2 an ad was asked for (wait for it), 3 stop waiting (the page went away before the ad showed,
 * or the ad could not be shown), 4 the ad did not load in time (stop waiting and say so). Nothing here unlocks the
 * item: only the ad's reward does (RewardCallback).
 */
public final class UnlockHandler extends Handler {
    public static final int MSG_SHOW = 1;
    public static final int MSG_WAIT = 2;
    public static final int MSG_STOP = 3;
    public static final int MSG_TIMEOUT = 4;

    public final VideoUnlockFragment fragment;

    public UnlockHandler(VideoUnlockFragment fragment) {
        // Bound to the main looper, so every message handled here may touch the fragment's views
        // whatever thread sends it.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case MSG_SHOW:
                bindCover();
                // Waiting is shown again only while a request is pending and no ad is up; pending
                // true with an ad showing gives showWaiting(false).
                showWaiting(fragment.isUnlockPending && !fragment.isAdShowing);
                return;
            case MSG_WAIT:
                showWaiting(true);
                return;
            case MSG_STOP:
                stopWaiting();
                return;
            case MSG_TIMEOUT:
                // A timeout that comes after the ad started, or after waiting already stopped,
                // does nothing.
                if (fragment.isUnlockPending && !fragment.isAdShowing) {
                    AppLog.log(fragment.tag, StringDecoder.decode("", ""));
                    stopWaiting();
                    // The toast needs an attached fragment for getString; stopWaiting has already
                    // run either way.
                    if (fragment.isAdded()) {
                        ToastUtils.show(0, fragment.getString(R.string.load_failed));
                    }
                }
                return;
            default:
                return;
        }
    }

    /** The page no longer waits for an ad: the ad callbacks are dropped and the unlock button is ready again. */
    private void stopWaiting() {
        // Dropping the queued timeout keeps a later MSG_TIMEOUT from firing against a wait that
        // has already ended.
        removeMessages(MSG_TIMEOUT);
        fragment.isUnlockPending = false;
        // A listener is cleared only if it is still this fragment's, so one set by another page
        // stays in place.
        if (AdManager2.adShownListener == fragment.adShownListener) {
            AdManager2.adShownListener = null;
        }
        if (AdManager2.rewardListener == fragment.rewardListener) {
            AdManager2.rewardListener = null;
        }
        showWaiting(false);
    }

    private void bindCover() {
        // Without a view or an item there is nothing to bind; an empty thumbnail leaves the cover
        // unchanged.
        if (fragment.getView() == null || fragment.mediaItem == null) {
            return;
        }
        String thumbnail = fragment.mediaItem.thumbnail;
        if (thumbnail != null && thumbnail.length() != 0) {
            FragmentVideoUnlockBinding binding = (FragmentVideoUnlockBinding) fragment.getBinding();
            Glide.with(binding.ivCover).load(thumbnail).placeholder(R.drawable.bg_glide_place_holder).into(binding.ivCover);
        }
    }

    /** While waiting the button shows a progress in place of its video icon and takes no taps. */
    private void showWaiting(boolean waiting) {
        // Messages can arrive after the view is gone; then the binding is not touched.
        if (fragment.getView() == null) {
            return;
        }
        FragmentVideoUnlockBinding binding = (FragmentVideoUnlockBinding) fragment.getBinding();
        binding.progressBar.setVisibility(waiting ? View.VISIBLE : View.GONE);
        binding.ivVideo.setVisibility(waiting ? View.GONE : View.VISIBLE);
        binding.btnUnlock.setEnabled(!waiting);
    }
}
