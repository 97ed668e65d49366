/*
 * Produces one value per call, chosen by the kind given at construction, for use as a lazy
 * initializer. Any kind outside 16 to 19 gets a new ImageDragHelper on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The ControlView's lazily made values that need nothing from the view: kind 16 whether snapping
 * lines are drawn (always), 17 the largest item side in pixels (the screen width: an item is not
 * scaled past it, and it is the visible width auto-scroll measures against), 18 the canvas, 19 the
 * shared grid edge-drag helper, 20 a new image drag helper.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                return Boolean.TRUE;
            case 17:
                // Read from the app context's display metrics at call time, so the value is the
                // screen width when the lazy value is first evaluated; on a 1080-pixel-wide
                // display it is 1080.
                return AppContextProvider.getContext().getResources().getDisplayMetrics().widthPixels;
            case 18:
                return AppContainer.getInstance();
            case 19:
                // Every kind-19 caller gets the one helper held by EdgeDragHandler's shared lazy
                // value, while the default branch builds a new helper each time.
                return (EdgeDragHandler) EdgeDragHandler.sharedLazy.getValue();
            default:
                return new ImageDragHelper();
        }
    }
}
