/*
 * Groups two AspectRatio values and a list of indices as an EditOperation; the constructor stores
 * the given references without copying them.
 */
package unnamed;

import java.util.ArrayList;

public final class BindingPair extends EditOperation {
    public final AspectRatio signature;
    public final AspectRatio mapping;
    public final ArrayList indices;

    public BindingPair(AspectRatio first, AspectRatio second, ArrayList list) {
        super();
        this.signature = first;
        this.mapping = second;
        this.indices = list;
    }
}
