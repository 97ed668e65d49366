/*
 * Plain undo record whose constructor stores the index and the caller's list reference as given,
 * without copying the list.
 */
package unnamed;

import java.util.List;

/** Undo step of a removed slide in the slides panel: its index and the items the canvas held then. */
public final class DeleteSlideAction extends EditOperation {
    public final int index;
    public final List items;

    public DeleteSlideAction(int index, List items) {
        super();
        this.index = index;
        this.items = items;
    }
}
