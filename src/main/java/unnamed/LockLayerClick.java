package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A layers-panel row menu's lock button (SlideItemClickListener kind 4): closes the menu, selects the row's layer and locks or unlocks it. */
public final class LockLayerClick implements View.OnClickListener {
    public final LayerFragment fragment;
    public final EditLayer layer;
    public final TextView label;
    public final ImageView icon;
    public final PopupWindow popup;

    public LockLayerClick(LayerFragment fragment, EditLayer layer, TextView label, ImageView icon, PopupWindow popup) {
        this.fragment = fragment;
        this.layer = layer;
        this.label = label;
        this.icon = icon;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        new LayerMenuClick(fragment).runAction(layer, popup, 1);
    }
}
