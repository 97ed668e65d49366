/*
 * Base for a page that receives the store filter choices as three lists, which it reads once
 * onFiltersChanged is called.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The screen TemplateStoreFilterFragment publishes its filters to (the template store page): the dialog sets the
 * photo counts and slide counts (one-based Integer values; 6 photos / 5 slides mean "that many or more") and the
 * ratios (RatioItem), then calls {@link #onFiltersChanged}, where the host narrows its list.
 */
public abstract class FilterHost {
    public ArrayList photoFilters = new ArrayList();
    public ArrayList slideFilters = new ArrayList();
    public ArrayList ratioFilters = new ArrayList();

    /**
     * Called after the lists are set; the subclass decides how it narrows its content.
     */
    public abstract void onFiltersChanged();
}
