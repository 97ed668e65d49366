/*
 * Undo record that only stores the page and its item list, as passed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An undo step of a grid page's border or corner change: the page and its image items, each of which
 * has pushed its own snapshot before this step was recorded.
 */
public final class LayerChangedEvent extends EditOperation {
    public final ImageEditorPage page;
    public final ArrayList items;

    public LayerChangedEvent(ImageEditorPage page, ArrayList items) {
        super();
        // Throws NullPointerException on a null page before any field is set.
        page.getClass();
        this.page = page;
        this.items = items;
    }
}
