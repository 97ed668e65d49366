// Left out of ScrollListener (R8-merged), verbatim, by r2-rest (session 5 round 2). ScrollListener extends
// RecyclerView.OnScrollListener: the first block below was in onScrollStateChanged, the others in onScrolled.
// case 0 (onScrollStateChanged): DraftFragment's scroll memory through StaggeredGridLayoutManager's private fields (p, q, w,
//   its Span class) into DraftFragment.scrollPosition/scrollOffset, which exist nowhere (written, never read); nothing
//   creates kind 0 (DraftFragment creates DraftScrollListener).
// case 5 (both methods): a fast-scroll indicator view (ScrollIndicatorView, DelayedAction, FadeUpdateListener, FadeEndListener
//   exist nowhere; nothing creates kind 5).
// case 1: recyclerview's FastScroller (package-private in the library; nothing in the app creates kind 1).
// case 3: a list page's visible-position tracking (ListPageFragment and its suppressScrollUpdates/contentAdapter/
//   layoutManager/updateVisiblePosition exist nowhere, not on FilterEditorFragment either, whose line 691 creates kind 3
//   and which is itself out of the build).
// case 7: a template list page's layout refresh (TemplateFragment with invalidateMethod exists nowhere; nothing creates kind 7).

    // onScrollStateChanged
            case 0:
                /**
                 * 0 is RecyclerView.SCROLL_STATE_IDLE, so positions are saved only once scrolling
                 * stops.
                 */
                if (newState == 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // The cast assumes a StaggeredGridLayoutManager; any other layout manager
                    // throws ClassCastException.
                    StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                    int spanCount = manager.p;
                    int[] positions = new int[spanCount];
                    // First completely visible position of every span
                    for (int index = 0; index < manager.p; index++) {
                        SpanColumn span = manager.q[index];
                        boolean reversed = ((StaggeredGridLayoutManager) span.owner).w;
                        ArrayList views = (ArrayList) span.views;
                        // A reversed span scans its views from last to first, for example indices
                        // 2 down to 0 for three views. The second index is exclusive in both
                        // directions.
                        positions[index] = reversed
                                ? span.findVisibleChild(views.size() - 1, -1, true, true, false)
                                : span.findVisibleChild(0, views.size(), true, true, false);
                    }
                    // With zero spans, reading positions[0] would fail, so nothing is recorded.
                    // Only span 0's position and its view's top are saved, with defaultOffset used
                    // when that view is missing.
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
                    // 1 is SCROLL_STATE_DRAGGING: a pending hide is cancelled, and the indicator
                    // fades in only when the content is taller than the view and the indicator is
                    // not already shown. State 2 does nothing here.
                    if (newState != 0) {
                        if (newState == 1) {
                            indicator.removeCallbacks(hideAction);
                            RecyclerView attached = indicator.recyclerView;
                            if (attached != null
                                    && attached.computeVerticalScrollRange() > attached.computeVerticalScrollExtent()
                                    && !indicator.shown) {
                                // Both animators are cancelled so an earlier fade cannot keep
                                // driving fadeProgress against the new one.
                                ValueAnimator hideAnimator = indicator.hideAnimator;
                                if (hideAnimator != null) {
                                    hideAnimator.cancel();
                                }
                                ValueAnimator showAnimator = indicator.showAnimator;
                                if (showAnimator != null) {
                                    showAnimator.cancel();
                                }
                                // Starts from the current fadeProgress, so a half-finished fade
                                // resumes where it stopped; a fade from 0 takes the full 300 ms.
                                ValueAnimator animator = ValueAnimator.ofFloat(indicator.fadeProgress, 1.0F);
                                animator.setDuration(300L);
                                animator.addUpdateListener(new FadeUpdateListener(indicator, 0));
                                animator.addListener(new FadeEndListener(indicator, 1));
                                animator.start();
                                indicator.showAnimator = animator;
                            }
                        }
                    } else if (!indicator.thumbDragging) {
                        // When scrolling stops, the hide runs after 1500 ms unless the thumb is
                        // being dragged.
                        indicator.postDelayed(hideAction, 1500L);
                    }
                    return;
                }

    // onScrolled
            case 1:
                {
                    FastScrollHelper scroller = (FastScrollHelper) target;
                    int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                    int verticalOffset = recyclerView.computeVerticalScrollOffset();
                    int minimumRange = scroller.scrollbarMinimumRange;
                    int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
                    int height = scroller.recyclerViewHeight;
                    // A bar is needed only when the content exceeds the view and the view is at
                    // least scrollbarMinimumRange. For example, height 1000 with range 4000 needs
                    // a bar if 1000 reaches that minimum.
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
                            // With no bar needed the state drops to 0, and setState is skipped
                            // when the state is already 0.
                            scroller.setState(0);
                        }
                    } else {
                        if (needVertical) {
                            float size = height;
                            // Example: height 1000, range 4000 and offset 1000 give a center of
                            // (500 + 1000) × 1000 / 4000 = 375, and the next line gives a thumb
                            // height of min(1000, 1000 × 1000 / 4000) = 250.
                            scroller.verticalThumbCenterY = (int) ((size / 2.0F + verticalOffset) * size / verticalRange);
                            scroller.verticalThumbHeight = Math.min(height, height * height / verticalRange);
                        }
                        if (scroller.needHorizontalScrollbar) {
                            float size = width;
                            // Uses the same arithmetic along the horizontal axis, with width and
                            // horizontalRange.
                            scroller.horizontalThumbCenterX = (int) ((size / 2.0F + horizontalOffset) * size / horizontalRange);
                            scroller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
                        }
                        int state = scroller.state;
                        // Only states 0 and 1 are moved to 1; any other state is left unchanged
                        // while scrolling.
                        if (state == 0 || state == 1) {
                            scroller.setState(1);
                        }
                    }
                    return;
                }
            case 3:
                {
                    ListPageFragment fragment = (ListPageFragment) target;
                    // Updates are skipped while suppressed or before an adapter exists. A missing
                    // layout manager passes defaultPosition instead.
                    if (!fragment.suppressScrollUpdates && fragment.contentAdapter != null) {
                        LinearLayoutManager manager = fragment.layoutManager;
                        ListPageFragment.updateVisiblePosition(fragment, manager != null ? manager.T0() : defaultPosition);
                    }
                    return;
                }
            case 5:
                {
                    ScrollIndicatorView indicator = (ScrollIndicatorView) target;
                    // The thumb is repositioned only while it is shown and not being dragged.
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
                    // A null method means nothing is invoked. Access and target exceptions from
                    // the reflective call are printed and swallowed.
                    if (reflectedMethod != null) {
                        // The method is invoked with null arguments on the RecyclerView's layout
                        // manager, so it must take no parameters.
                        reflectedMethod.invoke(((ActivityTemplateBinding) fragment.getBinding()).recyclerItem.getLayoutManager(), null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return;
