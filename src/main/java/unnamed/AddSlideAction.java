package unnamed;

import java.util.List;

/** Undo step of an added slide: its index and the items the canvas held then. */
public final class AddSlideAction extends EditOperation {
    public final int index;
    public final List items;

    public AddSlideAction(int index, List items) {
        super();
        this.index = index;
        this.items = items;
    }
}
