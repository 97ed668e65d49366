/*
 * Data for one filter tab: store tabs fill titles by language, while built-in tabs set title and
 * type instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** A tab of the store's filters: its title per language and its filters (FilterItem). */
public final class FilterTab {
    public Map titles;
    /**
     * Final and created empty, so filters are added to this list in place.
     */
    public final ArrayList items = new ArrayList();
    /** The filter panel's built-in tab: its shown title and its kind. */
    public String title;
    public String type;
}
