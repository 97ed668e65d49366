/*
 * Click handler bound to one row of the layers panel. It keeps the fragment, the row's layer, the
 * row position and the open popup, and on a click hands them to LayerMenuClick.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** A layers-panel row menu's button (SlideItemClickListener kind 4): closes the menu, selects the row's layer and deletes it. */
public final class DeleteLayerClick implements View.OnClickListener {
    public final LayerFragment fragment;
    public final EditLayer layer;
    public final int position;
    public final PopupWindow popup;

    public DeleteLayerClick(LayerFragment fragment, EditLayer layer, int position, PopupWindow popup) {
        this.fragment = fragment;
        this.layer = layer;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Only the layer, the popup and action code 2 reach LayerMenuClick, and a new
        // LayerMenuClick is made for every click.
        new LayerMenuClick(fragment).runAction(layer, popup, 2);
    }
}
