/*
 * Holds the fragment, the row's layer and its popup, so the click can act after the menu was
 * built.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** A layers-panel row menu's button (SlideItemClickListener kind 4): closes the menu, selects the row's layer and duplicates it (the editor's duplicate button). */
public final class DuplicateLayerClick implements View.OnClickListener {
    public final LayerFragment fragment;
    public final EditLayer layer;
    public final PopupWindow popup;

    public DuplicateLayerClick(LayerFragment fragment, EditLayer layer, PopupWindow popup) {
        this.fragment = fragment;
        this.layer = layer;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // All the work goes through a new LayerMenuClick's runAction with action 0, given the
        // layer and the popup to close.
        new LayerMenuClick(fragment).runAction(layer, popup, 0);
    }
}
