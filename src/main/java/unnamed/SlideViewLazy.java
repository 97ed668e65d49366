/*
 * Lazy initializer for the slides panel: invoke builds the animator or looks up a view in the host
 * activity, by kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import scroll.collage.carousel.insmix.R;

/**
 * Views of the editor screen the slides panel (SlideFragment) works with, by kind: 0 the panel's top bar
 * (include_layer_top_bar), 1 its cancel and 2 its done button, 3 undo and 4 redo of the bar, 5 the slide list
 * (recycler_slide_menu), 6 the panel's slide animator (0 to 1, 300 ms).
 */
public final class SlideViewLazy implements Function0<Object> {
    public final SlideFragment fragment;
    public final int kind;

    public SlideViewLazy(SlideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The animator is checked first, so it can be built without an attached activity; each
        // call returns a new animator.
        if (this.kind == 6) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(300L);
            return animator;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // view kinds must be read while it is.
        FragmentActivity activity = this.fragment.requireActivity();
        int id;
        switch (this.kind) {
            case 0:
                id = R.id.include_layer_top_bar;
                break;
            case 1:
                id = R.id.btn_layer_cancel;
                break;
            case 2:
                id = R.id.btn_layer_done;
                break;
            case 3:
                id = R.id.btn_sub_undo;
                break;
            case 4:
                id = R.id.btn_sub_redo;
                break;
            // Kind 5 and any kind not listed above map to the slide list.
            default:
                id = R.id.recycler_slide_menu;
                break;
        }
        // findViewById returns null when the activity's layout has no view with that id, and the
        // null is returned as is.
        View view = activity.findViewById(id);
        return view;
    }
}
