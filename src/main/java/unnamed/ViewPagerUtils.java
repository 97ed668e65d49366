/*
 * Holds a static pager helper. The private constructor stops the class from being instantiated.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pager helpers. configure: LayoutListFragment sets its category pager up with it (before the adapter and the tab
 * mediator); what it changed on the pager is shown nowhere, so the pager is left as it is.
 */
public final class ViewPagerUtils {
    private ViewPagerUtils() {
    }

    public static void configure(ViewPager2 pager, int value) {
    }
}
