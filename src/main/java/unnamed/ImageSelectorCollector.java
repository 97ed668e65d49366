/*
 * Routes the activity's flows by kind. Kind 0 handles album lists and every other kind handles the
 * pick list. Both values arrive as a List, and emit finishes without suspending.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageSelectorBinding;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * ImageSelectorActivity's two collectors (ImagePathChecker 0/1 run them in its lifecycle scope). 0: a media load's
 * albums fill the pager (the spinner goes, the last used album is shown). 1: the picked items changed: the tip counts
 * them and every grid page redraws its pick counts.
 */
public final class ImageSelectorCollector implements FlowCollector {
    public final ImageSelectorActivity activity;
    public final int kind;

    public ImageSelectorCollector(ImageSelectorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ImageSelectorActivity activity = this.activity;
        List list = (List) value;
        switch (kind) {
            case 0: {
                // An empty album list is ignored, so the spinner stays and the pager keeps what it
                // had.
                if (!list.isEmpty()) {
                    View progressView = ((ActivityImageSelectorBinding) activity.getVb()).progressView;
                    if (progressView.getVisibility() != View.GONE) {
                        progressView.setVisibility(View.GONE);
                    }
                    // The albums are set before selectInitialPage, so the page to move to is
                    // already in the adapter.
                    activity.getPagerAdapter().setImages(list);
                    activity.selectInitialPage();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 ends up here, not only kind 1.
            default:
                // The tip count comes from the list size before the pages redraw.
                activity.updateSelectTip(list.size());
                activity.notifyAllFragments();
                return Unit.INSTANCE;
        }
    }
}
