/*
 * Each animator gets its own listener with a kind. Both kinds look up itemMenuLayout through the
 * activity's binding when the event fires.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * Listens to ImageEditActivity's item-menu animators: kind 0 (the fade in) shows the menu as it starts, kind 1 (the fade
 * out) hides it when it ends.
 */
public final class EditAnimatorListener extends AnimatorListenerAdapter {
    public final ImageEditActivity activity;
    public final int kind;

    public EditAnimatorListener(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 0) {
            View menu = ((ActivityImageEditBinding) activity.getVb()).itemMenuLayout;
            // Visibility is set only when it differs, so starting the fade on a menu already shown
            // does nothing extra.
            if (menu.getVisibility() != View.VISIBLE) {
                menu.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View menu = ((ActivityImageEditBinding) activity.getVb()).itemMenuLayout;
        if (kind == 1) {
            if (menu.getVisibility() != View.GONE) {
                menu.setVisibility(View.GONE);
            }
            // The fade out leaves the menu transparent. Alpha goes back to 1 after hiding, so the
            // menu is opaque when it is next made visible.
            menu.setAlpha(1.0f);
        }
    }
}
