/*
 * Implements StateListener by wrapping each notification in an event object and passing it to
 * forEachListener, which works on the set given at construction.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet extends BaseEventSet implements StateListener {
    public ListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void notifyDefault() {
        forEachListener(StaticEvents.DEFAULT);
    }

    @Override
    public final void notifyFirstFlag(boolean z) {
        // FlagEvent takes 5 here and 6 in notifySecondFlag, so a single class carries both flags.
        forEachListener(new FlagEvent(5, z));
    }

    @Override
    public final void notifyUpdate(EventData data) {
        forEachListener(new UpdateEvent(8, data));
    }

    @Override
    public final void notifySecondFlag(boolean z) {
        forEachListener(new FlagEvent(6, z));
    }

    @Override
    public final void notifyChange(EventData data) {
        // notifyUpdate and notifyChange both pass 8, but they wrap the data in different classes.
        forEachListener(new AppModule(8, data));
    }

    @Override
    public final void notifyResult(EventData data) {
        forEachListener(new ResultEvent(9, data));
    }
}
