package unnamed;

import java.util.List;

/** An undo step of a panel that changed layers in place (the filter panel's apply): the changed layers. */
public final class ItemsChangedEvent extends EditOperation {
    public final List items;

    public ItemsChangedEvent(List items) {
        this.items = items;
    }
}
