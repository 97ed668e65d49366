/*
 * Extends BaseLayouter with one layout call that writes into outPositions.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewLayouter extends BaseLayouter {
    void layout(ViewGroup parent, int x, int y, int width, int height, int spacing,
                int[] outPositions);
}
