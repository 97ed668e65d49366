/*
 * A group bean whose copy is deep: each child bean is copied through its own copy, keeping child
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean of a group layer (a sticker page or a page item): the group's id, one bean per child
 * in child order, the group's transform and its kind (1 for an ImageEditorPage, 0 for a
 * GroupElement). ParentLayer keeps it as its owner.
 */
public final class GroupLayerBean extends LayerBean2 {
    public final List<LayerBean2> beans;
    public final int kind;

    public GroupLayerBean(int index, List<LayerBean2> beans, LayerTransform transform, int kind) {
        super(index, transform);
        this.beans = beans;
        this.kind = kind;
    }

    @Override
    public LayerBean2 copy() {
        ArrayList<LayerBean2> copies = new ArrayList<>(beans.size());
        for (LayerBean2 bean : beans) {
            copies.add(bean.copy());
        }
        // The transform is copied through LayerTransform.copy with fixed arguments, while index
        // and kind carry over unchanged.
        return new GroupLayerBean(index, copies, LayerTransform.copy(transform, 0.0f, 127), kind);
    }
}
