/*
 * Turns a held press into a drag-and-swap of grid cells. onLongPress, the body of
 * longPressRunnable, finds the cell under downX/downY, renders it and puts a preview in the shared
 * canvas's currentTool. onDrag and moveBy shift that preview, and onRelease clears it and swaps
 * with the cell under the finger. source and currentTool mark a drag in progress, so they are set
 * together and cleared together. The constructor registers the helper with EventHub.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

/**
 * Long-press swap of grid cells on the ControlView. A press held for the long-press timeout on a
 * cell picks it up: a see-through copy of its picture (the canvas's currentTool) follows the finger;
 * releasing it on another cell swaps the two cells' pictures (ControlView.swapItems). downX/downY
 * and fromIndex/toIndex are where the press began and ended (page indices); slideMode is set while
 * the slide view is shown, where nothing is picked up. cancel() drops a long press not yet fired.
 */
public final class AdjustSwapHelper {
    public static final String TAG = "AdjustSwapHelper";

    public final ControlView view;
    public View hostView;
    public Object callback;
    public float downX;
    public float downY;
    public int fromIndex;
    public int toIndex;
    public boolean slideMode;
    public boolean pending;
    public RenderGuard cancelFlag;
    public final Runnable longPressRunnable;
    public final Object subscriber;
    /** The cell picked up by the long press; null when none. */
    public ResizableLayer source;

    public AdjustSwapHelper(ControlView view) {
        this.view = view;
        this.hostView = view;
        this.callback = view;
        // Kept in a field so the same Runnable instance can later be handed to removeCallbacks.
        this.longPressRunnable = this::onLongPress;
        this.subscriber = this;
        EventHub.register(this.subscriber);
    }

    /**
     * The canvas comes from the app-wide AppContainer, so its currentTool is shared with anything
     * else that uses that canvas.
     */
    public final CollageCanvas getCollage() {
        return AppContainer.getInstance();
    }

    /** The grid cell under the point, or null. */
    private ResizableLayer cellAt(float x, float y) {
        EditLayer top = this.view.findItemAt(x, y);
        // Two steps: the top layer under the point, then, if it is an ImageEditorPage, the cell
        // inside it; any other top layer gives null.
        return top instanceof ImageEditorPage ? ((ImageEditorPage) top).findItemAt(x, y, false) : null;
    }

    private void onLongPress() {
        // Nothing is picked up in slide mode, while a drag is already on, or when the control
        // listener is not ImageEditActivity, which is needed to render the preview.
        if (this.slideMode || this.source != null || !(this.view.getControlListener() instanceof ImageEditActivity)) {
            return;
        }
        ResizableLayer cell = cellAt(this.downX, this.downY);
        // Locked cells can't be picked up.
        if (cell == null || cell.locked) {
            return;
        }
        Bitmap picture = ((ImageEditActivity) this.view.getControlListener()).renderLayerBitmap(cell);
        if (!ImageUtils.isValidBitmap(picture)) {
            return;
        }
        RectF bounds = cell.getMappedBounds();
        BitmapDrawer preview = new BitmapDrawer();
        preview.bitmap2 = picture;
        // The picture is scaled to the cell's bounds first, then moved there; for example, a
        // 200x100 picture over 400x200 bounds at (50, 80) scales by 2 and is drawn from (50, 80).
        preview.displayMatrix.setScale(bounds.width() / picture.getWidth(), bounds.height() / picture.getHeight());
        preview.displayMatrix.postTranslate(bounds.left, bounds.top);
        // source and currentTool are set together; onRelease needs both to be non-null to swap.
        this.source = cell;
        this.pending = true;
        getCollage().currentTool = preview;
        this.view.invalidate();
    }

    /** The finger moved by (dx, dy) while a cell is picked up. */
    public final void onDrag(float dx, float dy) {
        moveBy(dx, dy);
    }

    /** Moves the picked-up copy by (dx, dy). */
    public final void moveBy(float dx, float dy) {
        BitmapDrawer preview = getCollage().currentTool;
        if (preview != null) {
            // postTranslate adds the move after the scale, so the preview follows the finger
            // one-to-one in screen units.
            preview.displayMatrix.postTranslate(dx, dy);
        }
    }

    /** The finger went up at (x, y): drops a picked-up cell there; true when one was picked up. */
    public final boolean onRelease(float x, float y) {
        if (this.hostView != null) {
            // Removes a long press that is still waiting, so releasing early never starts a drag
            // afterwards.
            this.hostView.removeCallbacks(this.longPressRunnable);
        }
        ResizableLayer from = this.source;
        // Cleared before the checks, so every release ends the drag state even when nothing is
        // swapped.
        this.source = null;
        this.pending = false;
        if (from == null || getCollage().currentTool == null) {
            return false;
        }
        getCollage().currentTool = null;
        this.toIndex = getCollage().getIndexForScale(x);
        ResizableLayer to = cellAt(x, y);
        // Dropping on empty space, on the same cell or on a locked cell swaps nothing, but the
        // preview is still cleared and true is returned.
        if (to != null && to != from && !to.locked) {
            this.view.swapItems(from, to);
        }
        // Redrawn in every case, so the removed preview disappears.
        this.view.invalidate();
        return true;
    }

    /** Drops a long press that has not fired yet. */
    public final void cancel() {
        if (this.hostView != null) {
            this.hostView.removeCallbacks(this.longPressRunnable);
        }
        RenderGuard flag = this.cancelFlag;
        // Marks the current RenderGuard, if there is one, as cancelled for whatever checks it.
        if (flag != null) {
            flag.cancelled = true;
        }
    }
}
