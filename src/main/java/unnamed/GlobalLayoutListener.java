package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.syneno.scrolly.ui.weight.FontTextView;

/** On the first layout pass, unregisters itself and posts a SlideHintPostRunnable for the view and the fragment. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** The view being observed. */
    public final View view;

    /** The fragment passed to the posted runnable. */
    public final TextColorFragment callback;

    /** Creates a listener for the given view and fragment. */
    public GlobalLayoutListener(FontTextView view, TextColorFragment callback) {
        this.view = view;
        this.callback = callback;
    }

    /** Unregisters itself and posts a SlideHintPostRunnable to the view. */
    @Override
    public final void onGlobalLayout() {
        View v = this.view;
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        v.post(new SlideHintPostRunnable(this.callback, 27, v));
    }
}
