/*
 * A coroutine body that rebuilds a FilterEditorFragment's filter list from FilterTab objects.
 * invokeSuspend checks that the fragment is still attached, then calls fillFilters. fillFilters
 * flattens every tab's FilterItem entries into FilterEntry rows and selects the row whose name
 * matches the filter the filter view reports. create copies the captured fragment, tabs and kind
 * for each run.
 */
package unnamed;

import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.databinding.FragmentImageFilterBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The filter panel's filter list is filled from its tabs (kind 26: the store's filter tabs changed): one row per filter
 * of every tab in tab order, the photo's current filter marked.
 */
public final class UpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterEditorFragment fragment;
    public final List tabs;
    public final int kind;

    public UpdateTask(FilterEditorFragment fragment, List tabs, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateTask(fragment, tabs, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A detached fragment gets no update, since fillFilters reads its binding.
        if (fragment.isAdded()) {
            fillFilters(fragment, tabs);
        }
        return Unit.INSTANCE;
    }

    /** Rows of every tab's filters; the row of the filter the photo shows (by name, lookup table or effect) is marked. */
    public static void fillFilters(FilterEditorFragment fragment, List tabs) {
        FilterItemAdapter adapter = fragment.filterAdapter;
        // With no adapter yet there is no list to fill, so the call returns without reading the
        // binding.
        if (adapter == null) {
            return;
        }
        FilterProperty property = ((FragmentImageFilterBinding) fragment.getBinding()).filterView.getFilterProperty();
        ArrayList rows = new ArrayList();
        // Row 0 stays selected when no filter is in use or no name matches.
        int selected = 0;
        for (Object tab : tabs) {
            for (Object filter : ((FilterTab) tab).items) {
                FilterItem item = (FilterItem) filter;
                // The match takes the index the row is about to get. With two tabs of three
                // filters each, a match on the second tab's first filter gives rows.size() 3. When
                // names repeat, the last matching row wins.
                if (property.isUsedFilter() && item.name.length() != 0 && item.name.equals(property.getName())) {
                    selected = rows.size();
                }
                rows.add(new FilterEntry(item));
            }
        }
        adapter.selectedPosition = selected;
        adapter.setItems(rows);
    }
}
