package unnamed;

import java.util.List;

/** Undo step of a change of the slide count: the items then, and the slide count before and after. */
public final class SaveSlidesAction extends EditOperation {
    public final List items;
    public final int previousCount;
    public final int nextCount;

    public SaveSlidesAction(List items, int previousCount, int nextCount) {
        super();
        this.items = items;
        this.previousCount = previousCount;
        this.nextCount = nextCount;
    }
}
