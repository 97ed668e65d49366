package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syneno.scrolly.databinding.ActivityFavoriteBinding;
import com.syneno.scrolly.databinding.ActivityTemplateBinding;
import com.syneno.scrolly.databinding.FragmentDraftBinding;
import com.syneno.scrolly.ui.activity.FavoriteActivity;
import com.syneno.scrolly.ui.weight.ScrollRecyclerView;
import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final int kind;
    public final Object target;

    public ScrollListener(int selector, Object target) {
        kind = selector;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int kind = this.kind;
        Object target = this.target;
        int defaultOffset = 0;
        switch (kind) {
            case 6:
                {
                    RecyclerView scrollView = (ScrollRecyclerView) target;
                    if (newState == 0) {
                        RecyclerView.Adapter adapter = scrollView.getAdapter();
                        if (adapter != null && adapter.getItemCount() > 0) {
                            scrollView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int kind = this.kind;
        int defaultPosition = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    DraftFragment fragment = (DraftFragment) target;
                    Method reflectedMethod = fragment.invalidateMethod;
                    if (reflectedMethod != null) {
                        reflectedMethod.invoke(((FragmentDraftBinding) fragment.getBinding()).recyclerDraft.getLayoutManager(), null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try {
                    FavoriteActivity activity = (FavoriteActivity) target;
                    Method reflectedMethod = activity.invalidateMethod;
                    if (reflectedMethod != null) {
                        reflectedMethod.invoke(((ActivityFavoriteBinding) activity.getVb()).recyclerView.getLayoutManager(), null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                {
                    // FilterEditorFragment's filter list: while the user scrolls it, the tab row
                    // follows the first filter shown.
                    FilterEditorFragment filterFragment = (FilterEditorFragment) target;
                    LinearLayoutManager filterManager = filterFragment.filterLayoutManager;
                    if (filterManager != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                        FilterEditorFragment.syncTabWithPosition(filterFragment, filterManager.findFirstVisibleItemPosition());
                    }
                    return;
                }
            case 4:
                ((HomeFragment) target).updateInviteVisibility();
                return;
            case 8:
                {
                    TrimSliderScrollCropView cropView = (TrimSliderScrollCropView) target;
                    if (!cropView.isUserDragging) {
                        TrimSliderScrollCropView.syncScroll(cropView, false);
                    }
                    cropView.updateTrimRange();
                    return;
                }
            default:
                return;
        }
    }

}
