/*
 * Drives a row of star check views for a rating. setProgress checks stars up to an index at once.
 * animateStep checks one star and queues a what=1 handler message 160 ms later that carries the
 * next index. Once stepping passes the last valid star, animateStars attaches an end-of-animation
 * listener to the last star. The stars list and the handler are shared by all these methods, and
 * lock may hold a running ObjectAnimator that setProgress ends.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;

import com.syneno.scrolly.ui.weight.StarCheckView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StarRatingController {

    public final Object stars;
    public final Object handler;
    public Object lock;
    public int progress;
    public boolean dirty;

    public void animateStars(boolean isClick) {
        ArrayList list = (ArrayList) stars;
        if (!list.isEmpty()) {
            // If the helper returns null for the list, nothing is attached and the method simply
            // returns.
            StarCheckView starCheckView = (StarCheckView) ProtoUtil.getFromEnd(1, list);
            if (starCheckView != null) {
                StarAnimationEndListener endListener = new StarAnimationEndListener();
                endListener.controller = this;
                endListener.isClick = isClick;
                endListener.starView = starCheckView;
                starCheckView.setOnAnimationEnd(endListener);
                return;
            }
        }
    }

    public void setProgress(int progress) {
        ArrayList starCheckViews = (ArrayList) stars;
        // Setting the same value again does nothing, so any pending step stays queued.
        if (this.progress != progress) {
            this.progress = progress;
            ((StarAnimationHandler) (handler)).removeMessages(1);
            dirty = true;

            if (lock != null) {
                ((ObjectAnimator) lock).end();
            }

            int size = starCheckViews.size();
            for (int i = 0; i < size; i++) {
                StarCheckView starCheckView = (StarCheckView) starCheckViews.get(i);
                // Stars at indexes up to and including progress are checked without animation. For
                // example, progress 2 out of 5 stars checks indexes 0, 1 and 2, and progress -1
                // unchecks every star.
                starCheckView.setChecked((i <= progress), false);
            }
        }
    }

    public void animateStep(int targetPosition, int totalStars, boolean isClick) {
        ArrayList starCheckViews = (ArrayList) stars;
        // A step runs only while targetPosition is in 0..totalStars and a view exists at that
        // index. For example, with totalStars 4 and five views, the steps run for 0 through 4,
        // then target 5 fails and the sequence finishes through animateStars.
        if (totalStars >= targetPosition
                && starCheckViews.size() > targetPosition
                && targetPosition >= 0) {
            StarCheckView starCheckView = (StarCheckView) starCheckViews.get(targetPosition);
            if (starCheckView == null) {
                animateStars(isClick);
                return;
            }

            starCheckView.setPosition(targetPosition);
            starCheckView.setChecked(true, true);

            Message message = new Message();
            message.what = 1;
            // The next message carries the following index, the same limit, and the click flag
            // boxed as a Boolean.
            message.arg1 = targetPosition + 1;
            message.arg2 = totalStars;
            message.obj = isClick;
            ((StarAnimationHandler) handler).sendMessageDelayed(message, 160L);
        } else {
            animateStars(isClick);
        }
    }

    public StarRatingController(ArrayList stars) {
        this.stars = stars;
        handler = new StarAnimationHandler(2, this);
        // The initial value of -1 means no star is selected.
        progress = -1;
    }
}
