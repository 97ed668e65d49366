package unnamed;

import java.util.ArrayList;

/** EditOperation holding a list of items. */
public final class ImageSnapshot extends EditOperation {
    /** The list of items held by this operation. */
    public final ArrayList items;

    /** Creates an ImageSnapshot with the given list of items. */
    public ImageSnapshot(ArrayList items) {
        super();
        StringDecoder.validate("", "");
        this.items = items;
    }
}
