/*
 * Main-thread coroutine body for the filter panel. Its kind is fixed by the constructor used, and
 * create rebuilds the same kind for each launch. Both kinds return at once if the fragment is no
 * longer added, so a late task never touches a detached view. Kind 0 scrolls to and selects a row.
 * Any other kind ends a row's load and applies the filter again only if that row is still
 * selected.
 */
package unnamed;

import com.syneno.scrolly.databinding.FragmentImageFilterBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The filter panel's list steps on the main thread, by kind: 0 (FilterEditorFragment.scrollFilterTo) brings a filter
 * row to the middle of the list and marks it and its tab; 1 (the download of a filter's file ended) the row drops its
 * progress and, when it is the marked filter, the filter is put on the photo.
 */
public final class FilterItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final FilterEditorFragment fragment;
    public final FilterItem filter;
    public final int position;

    /**
     * Kind 0 constructor; filter stays null because scrolling needs only a position.
     */
    public FilterItemTask(int position, Continuation completion, FilterEditorFragment fragment) {
        super(2, completion);
        this.kind = 0;
        this.fragment = fragment;
        this.filter = null;
        this.position = position;
    }

    public FilterItemTask(FilterEditorFragment fragment, FilterItem filter, int position, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.fragment = fragment;
        this.filter = filter;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return kind == 0 ? new FilterItemTask(position, completion, fragment)
                : new FilterItemTask(fragment, filter, position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterItemTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        FilterItemAdapter adapter = fragment.filterAdapter;
        if (kind == 0) {
            // A missing adapter or an out-of-range position ends the task without scrolling.
            if (adapter == null || position < 0 || position >= adapter.getSize()) {
                return Unit.INSTANCE;
            }
            // The offset is half the list width minus 30 dp. Example: a 1080 px list at 3 px per
            // dp gives 540 − 90 = 450 px.
            int half = ((FragmentImageFilterBinding) fragment.getBinding()).recyclerFilter.getWidth() / 2;
            int offset = half - (int) DensityUtils.dpToPx(fragment.getContext(), 30.0F);
            if (fragment.filterLayoutManager != null) {
                // The row's start lands that many pixels from the list's start; a narrow list's
                // negative offset is raised to 0.
                fragment.filterLayoutManager.scrollToPositionWithOffset(position, Math.max(offset, 0));
            }
            // The row and its tab are marked after the scroll.
            FilterEditorFragment.selectFilter(fragment, position);
            return Unit.INSTANCE;
        }
        if (adapter != null) {
            ((FilterEntry) adapter.items.get(position)).loading = false;
            // Redraws the row so its progress ring goes away.
            adapter.refreshItem(position, null);
            // Only the selected row's filter is applied; a finished download for any other row
            // just updates that row.
            if (adapter.selectedPosition == position) {
                fragment.applyFilter(filter);
            }
        }
        return Unit.INSTANCE;
    }
}
