package unnamed;

import java.util.List;

public final class ItemListHolder extends EditOperation {
    public final List items;

    public ItemListHolder(List items) {
        super();
        StringDecoder.decode("", "");
        items.getClass();
        this.items = items;
    }
}
