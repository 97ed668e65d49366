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

public final class ScrollListener extends ItemEventListener {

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
            case 0:
                if (newState == 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                    int spanCount = manager.p;
                    int[] positions = new int[spanCount];
                    // First completely visible position of every span
                    for (int index = 0; index < manager.p; index++) {
                        SpanColumn span = manager.q[index];
                        boolean reversed = ((StaggeredGridLayoutManager) span.owner).w;
                        ArrayList views = (ArrayList) span.views;
                        positions[index] = reversed
                                ? span.findVisibleChild(views.size() - 1, -1, true, true, false)
                                : span.findVisibleChild(0, views.size(), true, true, false);
                    }
                    if (spanCount != 0) {
                        View firstView = manager.q(DraftFragment.scrollPosition = positions[0]);
                        DraftFragment.scrollOffset = firstView != null ? firstView.getTop() : defaultOffset;
                    }
                }
                return;
            case 5:
                {
                    ScrollIndicatorView indicator = (ScrollIndicatorView) target;
                    DelayedAction hideAction = indicator.hideAction;
                    if (newState != 0) {
                        if (newState == 1) {
                            indicator.removeCallbacks(hideAction);
                            RecyclerView attached = indicator.recyclerView;
                            if (attached != null
                                    && attached.computeVerticalScrollRange() > attached.computeVerticalScrollExtent()
                                    && !indicator.shown) {
                                ValueAnimator hideAnimator = indicator.hideAnimator;
                                if (hideAnimator != null) {
                                    hideAnimator.cancel();
                                }
                                ValueAnimator showAnimator = indicator.showAnimator;
                                if (showAnimator != null) {
                                    showAnimator.cancel();
                                }
                                ValueAnimator animator = ValueAnimator.ofFloat(indicator.fadeProgress, 1.0F);
                                animator.setDuration(300L);
                                animator.addUpdateListener(new FadeUpdateListener(indicator, 0));
                                animator.addListener(new FadeEndListener(indicator, 1));
                                animator.start();
                                indicator.showAnimator = animator;
                            }
                        }
                    } else if (!indicator.thumbDragging) {
                        indicator.postDelayed(hideAction, 1500L);
                    }
                    return;
                }
            case 6:
                {
                    RecyclerView scrollView = (ScrollRecyclerView) target;
                    if (newState == 0) {
                        RecyclerView.Adapter adapter = scrollView.getAdapter();
                        if (adapter != null && adapter.getItemCount() > 0) {
                            scrollView.m0(adapter.getItemCount() - 1);
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(RecyclerView recyclerView, int dx, int dy) {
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
            case 1:
                {
                    FastScrollHelper scroller = (FastScrollHelper) target;
                    int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                    int verticalOffset = recyclerView.computeVerticalScrollOffset();
                    int minimumRange = scroller.scrollbarMinimumRange;
                    int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
                    int height = scroller.recyclerViewHeight;
                    scroller.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange;
                    int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
                    int width = scroller.recyclerViewWidth;
                    boolean needHorizontal;
                    if (horizontalRange - width > 0 && width >= minimumRange) {
                        needHorizontal = true;
                    } else {
                        needHorizontal = false;
                    }
                    scroller.needHorizontalScrollbar = needHorizontal;
                    boolean needVertical = scroller.needVerticalScrollbar;
                    if (!needVertical && !needHorizontal) {
                        if (scroller.state != 0) {
                            scroller.setState(0);
                        }
                    } else {
                        if (needVertical) {
                            float size = height;
                            scroller.verticalThumbCenterY = (int) ((size / 2.0F + verticalOffset) * size / verticalRange);
                            scroller.verticalThumbHeight = Math.min(height, height * height / verticalRange);
                        }
                        if (scroller.needHorizontalScrollbar) {
                            float size = width;
                            scroller.horizontalThumbCenterX = (int) ((size / 2.0F + horizontalOffset) * size / horizontalRange);
                            scroller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
                        }
                        int state = scroller.state;
                        if (state == 0 || state == 1) {
                            scroller.setState(1);
                        }
                    }
                    return;
                }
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
                    ListPageFragment fragment = (ListPageFragment) target;
                    if (!fragment.suppressScrollUpdates && fragment.contentAdapter != null) {
                        LinearLayoutManager manager = fragment.layoutManager;
                        ListPageFragment.updateVisiblePosition(fragment, manager != null ? manager.T0() : defaultPosition);
                    }
                    return;
                }
            case 4:
                ((ScrollAwareFragment) target).onListScrolled();
                return;
            case 5:
                {
                    ScrollIndicatorView indicator = (ScrollIndicatorView) target;
                    if (!indicator.thumbDragging && indicator.shown) {
                        indicator.updateThumbPosition();
                        indicator.invalidate();
                    }
                    return;
                }
            case 7:
                try {
                    TemplateFragment fragment = (TemplateFragment) target;
                    Method reflectedMethod = fragment.invalidateMethod;
                    if (reflectedMethod != null) {
                        reflectedMethod.invoke(((ActivityTemplateBinding) fragment.getBinding()).recyclerItem.getLayoutManager(), null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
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
