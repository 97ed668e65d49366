package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.ArrayList;
import java.util.Collections;

import scroll.collage.carousel.insmix.R;

/**
 * The menu button of a layers panel row (LayerFragment; SlideItemClickListener case 4's role as its own class): a popup
 * (item_layer_menu) offers duplicate (only while the canvas has room), lock/unlock and delete for that row's layer.
 * Each action selects the layer and runs the editor's own action for it (its duplicate button, toggleLayerLock,
 * removeLayer), then the list is shown again and the panel records the new state when it closes.
 */
public final class LayerMenuClick implements OnItemChildClickListener {
    public final LayerFragment fragment;

    public LayerMenuClick(LayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LayerFragment fragment = this.fragment;
        if (view.getId() != R.id.iv_menu) {
            return;
        }
        LayerListAdapter layerAdapter = fragment.getLayerAdapter();
        if (position < 0 || position >= layerAdapter.items.size()) {
            return;
        }
        EditLayer layer = (EditLayer) layerAdapter.items.get(position);
        View content = fragment.getLayoutInflater().inflate(R.layout.item_layer_menu, null);
        content.setSystemUiVisibility(4354);
        PopupWindow popup = new PopupWindow(content, fragment.getResources().getDimensionPixelSize(R.dimen.cm_dp_210), -2, true);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        View duplicate = content.findViewById(R.id.btn_duplicate);
        View lock = content.findViewById(R.id.btn_lock);
        View delete = content.findViewById(R.id.btn_delete);
        TextView tvLock = content.findViewById(R.id.tv_lock);
        ImageView ivLock = content.findViewById(R.id.iv_lock);
        if (layer.locked) {
            tvLock.setText(fragment.getString(2131886883));
            ivLock.setImageResource(R.drawable.icon_layer_unlock);
        } else {
            tvLock.setText(fragment.getString(2131886847));
            ivLock.setImageResource(R.drawable.icon_layer_lock);
        }
        CollageCanvas canvas = AppContainer.getInstance();
        boolean canDuplicate = canvas.canAddItems(1)
                && (!(layer instanceof ImageEditorPage) && !(layer instanceof GroupElement) || canvas.hasRoomForMoreItems());
        duplicate.setEnabled(canDuplicate);
        duplicate.setAlpha(canDuplicate ? 1.0f : 0.5f);
        duplicate.setOnClickListener(v -> runAction(layer, popup, 0));
        lock.setOnClickListener(v -> runAction(layer, popup, 1));
        delete.setOnClickListener(v -> runAction(layer, popup, 2));
        view.post(() -> {
            if (fragment.isAdded()) {
                popup.showAsDropDown(view);
            }
        });
    }

    /** 0 duplicate, 1 lock/unlock, 2 delete. */
    public final void runAction(EditLayer layer, PopupWindow popup, int action) {
        LayerFragment fragment = this.fragment;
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
                View button = activity.findViewById(R.id.btn_duplicate_layer);
                if (button != null) {
                    button.performClick();
                }
                break;
            }
            case 1:
                activity.toggleLayerLock();
                break;
            default:
                activity.removeLayer(layer, true);
                break;
        }
        ArrayList layers = AppContainer.getInstance().getLayers();
        Collections.reverse(layers);
        fragment.getLayerAdapter().setItems(layers);
        fragment.updateEmptyState();
        fragment.pendingSave = true;
        fragment.refreshControl();
    }
}
