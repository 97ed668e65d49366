/*
 * Clears one of a StarCheckView's animator references when an animation ends, choosing which by
 * the kind fixed at construction: 0 fade, 1 scale, any other value shake. For the shake kind it
 * also consults the view's shakeTrigger. When that trigger came from a click and its controller is
 * not dirty, every star is unchecked and a new two-second animator on the trigger's star view is
 * stored in the controller's lock field, with a kind-3 end listener attached.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.syneno.scrolly.ui.weight.StarCheckView;

import java.util.ArrayList;

public final class StarAnimListener extends AnimatorListenerAdapter {
    public final int animationKind;
    public final StarCheckView view;

    public StarAnimListener(StarCheckView view, int kind) {
        this.animationKind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int kind = this.animationKind;
        StarCheckView view = this.view;
        animation.getClass();
        switch (kind) {
            case 0:
                super.onAnimationEnd(animation);
                view.fadeAnimator = null;
                return;
            case 1:
                super.onAnimationEnd(animation);
                view.scaleAnimator = null;
                return;
            default:
                super.onAnimationEnd(animation);
                StarAnimationEndListener trigger = view.shakeTrigger;
                if (trigger != null) {
                    StarAnimationEndListener target = trigger;
                    StarRatingController scope = (StarRatingController) target.controller;
                    // Non-click triggers and a dirty controller skip the new animation, but the
                    // shake reference below is still cleared.
                    if (target.isClick && !scope.dirty) {
                        for (Object v : (ArrayList) scope.stars) {
                            ((StarCheckView) v).setCheck(false);
                        }
                        StarCheckView shView = (StarCheckView) target.starView;
                        // Five keyframes spread evenly over 2000 ms give four segments of 500 ms
                        // each, ending at 0.
                        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(shView, StringDecoder.decode("Om8yYTxpWW4=", "VcVJ4Voa"), new float[]{20.0f, -20.0f, 20.0f, -20.0f, 0.0f});
                        scope.lock = shakeAnimator;
                        shakeAnimator.getClass();
                        shakeAnimator.setDuration(2000L);
                        ObjectAnimator obj = (ObjectAnimator) scope.lock;
                        obj.getClass();
                        obj.addListener(new StarAnimEndListener(3, scope));
                        ObjectAnimator obj2 = (ObjectAnimator) scope.lock;
                        obj2.getClass();
                        obj2.start();
                    }
                }
                view.shakeAnimator = null;
                return;
        }
    }
}
