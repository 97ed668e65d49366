/*
 * Keeps its own copy of the starting list, so later changes to the caller's list don't reach the
 * store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's store of picked items, started from a list (ObjectProvider kind 28 starts it empty). No caller reads
 * more than the list it was made with.
 */
public final class ImageSelectorStores {
    public final ArrayList items;

    public ImageSelectorStores(List items) {
        // A null list throws here, because ArrayList's copy constructor needs a collection.
        this.items = new ArrayList(items);
    }

    public static ImageSelectorStores create(List items) {
        return new ImageSelectorStores(items);
    }
}
