/*
 * Pairs a ControlView with a target that starts as that same view; target is public and mutable,
 * so it may later point elsewhere.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.ControlView;

/** The ImageDragHelper's way back to its ControlView (and through it the editor) when a drag starts or ends. */
public final class ImageDragCallback {
    public final ControlView view;
    public Object target;

    public ImageDragCallback(ControlView view) {
        this.view = view;
        this.target = view;
    }
}
