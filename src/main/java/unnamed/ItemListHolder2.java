package unnamed;

import java.util.ArrayList;

public final class ItemListHolder2 extends EditOperation {
    
    public final ArrayList items;

    
    public ItemListHolder2(ArrayList items) {
        super();
        StringDecoder.decode("", "");
        this.items = items;
    }

    
}
