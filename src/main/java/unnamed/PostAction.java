/*
 * A runnable posted on a view, whose kind decides how its two untyped objects are cast and used.
 * Kind 18 reads first as a PopupWindow and second as a DraftFragment. Kind 26 reads first as an
 * ImageDrawScreen and second as a DrawCallbackHolder. Any other kind throws, so a caller must pair
 * each kind with objects of the right types.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.syneno.scrolly.databinding.FragmentDraftBinding;

/**
 * Work posted on a view until it is laid out. Kind 18 (DraftFragment's select button): shows the draft menu popup
 * under the button, its right edge on the button's. Kind 26 (ImageDrawScreen, with its DrawCallbackHolder): the draw
 * page takes back the brush kept in the holder.
 */
public final class PostAction implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public PostAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 18 opens the draft menu under the select button.
        if (kind == 18) {
            PopupWindow popupWindow = (PopupWindow) first;
            DraftFragment fragment = (DraftFragment) second;
            // By the time this runs, the fragment may be detached or have lost its view. Using the
            // binding then would fail, so the method stops.
            if (!fragment.isAdded() || fragment.getView() == null) {
                return;
            }
            View anchor = ((FragmentDraftBinding) fragment.getBinding()).btnSelect;
            // The x offset is measured from the anchor's left edge. For a 200 px button and a 300
            // px popup, the offset is -100, which puts both right edges in line.
            popupWindow.showAsDropDown(anchor, anchor.getWidth() - popupWindow.getWidth(), 0);
            return;
        }
        if (kind == 26) {
            // the draw page after the paywall a Pro brush opened has closed without Pro: the brush before it again
            ImageDrawScreen screen = (ImageDrawScreen) first;
            DrawCallbackHolder holder = (DrawCallbackHolder) second;
            // The brush is restored only when the screen is ready and still holds this same
            // holder. A holder replaced in the meantime is ignored.
            if (screen.isUiReady() && screen.drawCallbackHolder == holder) {
                ((com.syneno.scrolly.databinding.FragmentImageDrawBinding) screen.getBinding()).doodleView.setDrawType(holder.drawType);
                // Clearing the holder ensures the brush is restored only once.
                screen.drawCallbackHolder = null;
            }
            return;
        }
        throw new IllegalStateException("PostAction kind " + kind + " is not written");
    }
}
