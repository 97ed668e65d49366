/*
 * run only invalidates, so the next draw uses whatever scale and position the touch helper left.
 */
package unnamed;

import com.syneno.scrolly.editor.cutout.CutoutEditView;

/** Run by CutoutEditView's MultiTouchHelper after a two-finger step (kind 2): the view redraws. */
public final class CutoutScaleCallback implements Runnable {
    public final int kind;
    public final CutoutEditView view;

    public CutoutScaleCallback(int kind, CutoutEditView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.invalidate();
    }
}
