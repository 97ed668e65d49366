/*
 * Supplies a lazily read value chosen by kind. Only kind 21 produces something, the canvas item at
 * the selected index; every other kind returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Values read once by a lazy, picked by kind: 21 = the editor's selected layer (ImageCropFragment's source
 * item: the layer the crop works on), null when no layer is selected.
 */
public final class ConstantFactory implements Function0<Object> {
    public final int kind;

    public ConstantFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 21: {
                CollageCanvas canvas = AppContainer.getInstance();
                int index = canvas.selectedIndex;
                // An index of -1, or one past the end (for example 3 with three items), gives null
                // instead of throwing.
                return index >= 0 && index < canvas.items.size() ? canvas.items.get(index) : null;
            }
            default:
                return null;
        }
    }
}
