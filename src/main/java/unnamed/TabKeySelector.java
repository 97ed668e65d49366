/*
 * Key function that tells whether filter tabs changed. It joins the title, or the titles value as
 * text when title is null, with the item count, so "Warm" with 12 filters gives "Warm12".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The part of a filter tab that says whether the tab list changed (FilterEditorFragment.onRequestResult): its title and filter count. */
public final class TabKeySelector implements Function1 {
    public final int kind;

    public TabKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tab) {
        FilterTab filterTab = (FilterTab) tab;
        String title = filterTab.title != null ? filterTab.title : String.valueOf(filterTab.titles);
        return title + filterTab.items.size();
    }
}
