/*
 * Auto-advances a ViewFlipper with one self-reposting Runnable on a main-thread handler. Whoever
 * starts it posts slideRunnable, and removing its callbacks stops the loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a banner (ViewFlipper) to its next page every three seconds while there is more than one page; the home page
 * stops it (handler.removeCallbacks(slideRunnable)) when it pauses and starts it again when it resumes.
 */
public final class BannerController {
    public static final long SLIDE_DELAY_MS = 3000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public List items = new ArrayList();
    public ViewFlipper flipper;
    public final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            ViewFlipper view = flipper;
            // Any of these ends the loop without reposting: no flipper, no list, a single page, or
            // a detached view. Starting again needs a new post.
            if (view == null || items == null || items.size() <= 1 || !view.isAttachedToWindow()) {
                return;
            }
            view.showNext();
            handler.postDelayed(this, SLIDE_DELAY_MS);
        }
    };
}
