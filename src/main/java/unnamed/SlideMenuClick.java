/*
 * Carries out one slide-menu choice for a fixed slide index. onMenuClick closes the popup, checks
 * the panel is still usable, then moves, adds, duplicates or deletes the slide. mayAdd gates every
 * add. snapshotAll captures every layer after the change, and record pushes that into the panel's
 * history and refreshes undo and redo. The panel UI is redrawn last, once per handled choice.
 */
package unnamed;

import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;

/**
 * The actions of the slide menu opened on slide index of the slides panel (SlideFragment), by SlideMenuItem id: 0 move
 * the slide left and 1 right (SlideFragment.animateSlideShift), 2 add an empty slide on its left and 3 on its right,
 * 4 add a copy of it on its right (every layer of the slide duplicated one slide width further, as the editor's own
 * duplicate does with CollageCanvas.duplicateItem + MagicEditorPage.bindLayer), 5 delete it. Adding keeps the panel's
 * limits (20 slides; a free user past 8 gets the Pro page). Adds and the delete are recorded in the panel's history like
 * its add and delete buttons do. The menu closes.
 */
public final class SlideMenuClick {
    public final SlideFragment fragment;
    /**
     * Position of the slide whose menu was opened; it is final, so it does not follow later
     * reordering of the slides.
     */
    public final int index;
    public final PopupWindow popup;

    public SlideMenuClick(SlideFragment fragment, int index, PopupWindow popup) {
        this.fragment = fragment;
        this.index = index;
        this.popup = popup;
    }

    public final void onMenuClick(SlideMenuItem item) {
        // The popup is dismissed before any check, so the menu closes even when the action is
        // refused or the fragment has left its activity.
        this.popup.dismiss();
        SlideFragment fragment = this.fragment;
        EditorCallback editor = fragment.editorCallback;
        // With no editor or a detached fragment nothing runs, not even refreshSlideUi.
        if (editor == null || !fragment.isAdded()) {
            return;
        }
        int index = this.index;
        // Current slide count; the add limits and the last-slide rule are tested against it.
        int size = editor.getCanvasSize();
        switch (item.id) {
            case 0:
                fragment.animateSlideShift(index, false);
                break;
            case 1:
                fragment.animateSlideShift(index, true);
                break;
            case 2:
            case 3:
                if (!mayAdd(size)) {
                    return;
                }
                // The first argument is the slide after which the new one goes. Adding left of
                // slide 2 passes 1 and records the new slide at 2; adding right passes 2 and
                // records it at 3. Adding left of slide 0 passes -1.
                fragment.onSlideChanged(item.id == 2 ? index - 1 : index, true, false);
                record(new AddSlideAction(item.id == 2 ? index : index + 1, snapshotAll()));
                break;
            case 4: {
                if (!mayAdd(size)) {
                    return;
                }
                CollageCanvas canvas = AppContainer.getInstance();
                // The layers are copied into a new list first, so the loop walks a list that later
                // canvas changes cannot alter.
                ArrayList originals = new ArrayList(canvas.getItemsInColumn(index));
                float width = editor.getSingleCanvasWidth();
                // The empty slide is opened right of the original before any copy is made, so
                // copies shifted by one slide width land in it.
                fragment.onSlideChanged(index, true, false);
                for (Object obj : originals) {
                    EditLayer layer = (EditLayer) obj;
                    EditLayer copy = canvas.duplicateItem(layer, width);
                    // A copy is bound to the original's step only when duplicateItem returned one
                    // and the editor is the MagicEditorPage.
                    if (copy != null && editor instanceof MagicEditorPage) {
                        ((MagicEditorPage) editor).bindLayer(layer.stepIndex, copy, false);
                    }
                }
                record(new AddSlideAction(index + 1, snapshotAll()));
                break;
            }
            default:
                // Ids other than 0-4 fall here as a delete; the last remaining slide is never
                // deleted.
                if (size <= 1) {
                    return;
                }
                fragment.removeSlidePages(index);
                fragment.onSlideChanged(index, false, false);
                // Snapshots are taken after the pages were removed, so the history step holds the
                // layers as they are after the delete.
                record(new DeleteSlideAction(index, snapshotAll()));
                break;
        }
        fragment.refreshSlideUi();
    }

    /** Whether one more slide may be added; a free user at 8 slides is sent to the Pro page. */
    public final boolean mayAdd(int size) {
        // 20 slides is the cap for everyone and opens no page: 20 returns false, while 19 goes on
        // to the Pro check.
        if (size >= 20) {
            return false;
        }
        // A free user at 8 or more slides is refused and sent to the subscription page; a Pro user
        // passes up to 19.
        if (!AdManager.INSTANCE.isPro() && size >= 8) {
            FragmentActivity activity = this.fragment.getActivity();
            // With no activity the add is still refused, just without the page.
            if (activity != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                ActivityNavigator.openSubscription(activity, bundle, true);
            }
            return false;
        }
        return true;
    }

    /** Every canvas layer pushes a snapshot; the layers, for the history step. */
    public final ArrayList snapshotAll() {
        // A copy of the canvas list, so the history step keeps the layers as listed now even if
        // the canvas list changes later.
        ArrayList all = new ArrayList(AppContainer.getInstance().getItemList());
        for (Object obj : all) {
            ((EditLayer) obj).pushSnapshot();
        }
        return all;
    }

    public final void record(EditOperation operation) {
        // The step is pushed first, so updateUndoRedoButtons sees it.
        this.fragment.getHistoryManager().push(operation);
        this.fragment.updateUndoRedoButtons();
    }
}
