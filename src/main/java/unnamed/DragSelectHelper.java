/*
 * Keeps the grid it works on and the gallery view that owns it, both set once in the constructor
 * and never reassigned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gallery grid's drag-to-select helper (constructed on the grid with the gallery view as owner).
 * Only the constructor is known: nothing calls a member of it yet.
 */
public final class DragSelectHelper {
    public final RecyclerView recyclerView;
    public final GalleryStateListener owner;

    public DragSelectHelper(RecyclerView recyclerView, GalleryStateListener owner) {
        this.recyclerView = recyclerView;
        this.owner = owner;
    }
}
