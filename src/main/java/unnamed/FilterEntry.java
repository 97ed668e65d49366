/*
 * Mutable row state wrapping one filter; both flags start false.
 */
package unnamed;

/** A row of the filter panel's filter list: the filter and whether its file is loading or failed to load. */
public final class FilterEntry {
    public final FilterItem filter;
    public boolean loading;
    /**
     * FilterItemAdapter.setLoading(true) clears this flag.
     */
    public boolean failed;

    public FilterEntry(FilterItem filter) {
        this.filter = filter;
    }
}
