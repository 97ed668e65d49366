/*
 * Runs one action from a layers panel row menu. The row's layer becomes both the canvas selection
 * and the panel's selected row, and the edit activity's own handler acts on it. The panel then
 * reloads the list with the top layer first, updates its empty state, marks itself for saving and
 * refreshes the control.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.ArrayList;
import java.util.Collections;

import scroll.collage.carousel.insmix.R;

/**
 * The actions of a layers panel row's menu (SlideItemClickListener kind 4's popup: DuplicateLayerClick, LockLayerClick,
 * DeleteLayerClick): each selects the row's layer and runs the editor's own action for it (its duplicate button,
 * toggleLayerLock, removeLayer), then the list is shown again and the panel records the new state when it closes.
 */
public final class LayerMenuClick {
    public final LayerFragment fragment;

    public LayerMenuClick(LayerFragment fragment) {
        this.fragment = fragment;
    }

    /** 0 duplicate, 1 lock/unlock, 2 delete. */
    public final void runAction(EditLayer layer, PopupWindow popup, int action) {
        LayerFragment fragment = this.fragment;
        // The popup closes first, even when the host is not the edit activity and nothing else
        // happens.
        popup.dismiss();
        FragmentActivity host = fragment.getActivity();
        if (!(host instanceof ImageEditActivity)) {
            return;
        }
        ImageEditActivity activity = (ImageEditActivity) host;
        // The editor's lock and duplicate act on the canvas' selected layer (opening the panel cleared it).
        AppContainer.getInstance().updateSelection(layer);
        fragment.selectLayer(layer, false);
        switch (action) {
            case 0: {
                // Duplicating goes through a click on the activity's own button so that the same
                // handler runs; with no such button the action does nothing.
                View button = activity.findViewById(R.id.btn_duplicate_layer);
                if (button != null) {
                    button.performClick();
                }
                break;
            }
            case 1:
                activity.toggleLayerLock();
                break;
            // Any action code other than 0 or 1 deletes the layer.
            default:
                activity.removeLayer(layer, true);
                break;
        }
        // Reversed so the top layer comes first, matching the list's order.
        ArrayList layers = AppContainer.getInstance().getLayers();
        Collections.reverse(layers);
        fragment.getLayerAdapter().setItems(layers);
        fragment.updateEmptyState();
        fragment.pendingSave = true;
        fragment.refreshControl();
    }
}
