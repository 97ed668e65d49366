/*
 * Acts as a two-argument coroutine body that ignores both its scope and its continuation. It
 * returns the grid page straight from AppContainer's addPuzzleItem, so it never suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Makes a grid page record from a grid layout at the given size (CollageItemLoader, through TemplateLayers.createLayer
 * on the main thread): the canvas' grid page for the layout (CollageCanvas.addPuzzleItem, as the grid flow makes one).
 * kind: the merged original's kind (0: a layout carried in the element, 1: a layout found among the presets); both
 * make the page the same way.
 */
public final class ImageLayerTask implements Function2<Object, Object, Object> {
    public final ImageSource source;
    public final float width;
    public final float height;
    public final int kind;

    public ImageLayerTask(ImageSource source, float width, float height, int kind) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Sizes are rounded to the nearest int, with halves going up: 1079.5 x 1919.4 becomes 1080
        // x 1919. kind has no effect on the call.
        return AppContainer.getInstance().addPuzzleItem(source, MathKt.roundToInt(width), MathKt.roundToInt(height));
    }
}
