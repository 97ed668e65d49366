/*
 * Binds a press-and-hold gesture to the filter preview. A press clears the effects of the
 * fragment's FilterTextureView. Release or cancel re-renders the renderer from its cached and
 * preview bitmaps through a new BitmapPairTask.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;
import com.syneno.scrolly.ui.weight.filter.FilterTextureView;

/** The filter panel's compare button: held down, the photo shows without the filter; let go, with it again. */
public final class CompareTouchListener implements View.OnTouchListener {
    public final FilterEditorFragment fragment;

    public CompareTouchListener(FilterEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FilterTextureView filterView = ((FragmentImageFilterBinding) fragment.getBinding()).filterView;
        // Every action returns true. Consuming ACTION_DOWN is what makes the view receive the
        // later UP or CANCEL. CANCEL is handled like UP, so the filtered photo returns even when
        // the gesture is taken away.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                filterView.resetEffects();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                FilterTextureView2 renderer = (FilterTextureView2) filterView.ensureRenderView();
                renderer.startRender(new BitmapPairTask(0, renderer, renderer.cachedBitmap, renderer.previewBitmap));
                return true;
            default:
                return true;
        }
    }
}
