package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * Clicks on ImageEditActivity's layer menu (kind 14, the LayerMenuAdapter of the selected layer). Each MenuAction
 * opens the tool panel of the same name or does what the matching layer button does (delete, lock); the AI cutout
 * goes through the editor's network check. Actions with no panel class in the app (align, fill, trim, volume, flips,
 * replace, ...) do nothing here.
 */
public final class LayerMenuListener implements OnItemClickListener {
    public final ImageEditActivity activity;
    public final int kind;
    public final LayerMenuAdapter adapter;

    public LayerMenuListener(ImageEditActivity activity, int kind, LayerMenuAdapter adapter) {
        this.activity = activity;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ImageEditActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed() || activity.isBusy()) {
            return;
        }
        Object item = adapter.getItemOrNull(position);
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (!(item instanceof MenuItem2) || layer == null) {
            return;
        }
        switch (((MenuItem2) item).action) {
            case DELETE:
                activity.removeLayer(layer, true);
                ActivityNavigator.dismissAll(activity);
                return;
            case LOCK:
                activity.toggleLayerLock();
                return;
            case AI_CUTOUT:
                activity.checkNetworkAndEdit(layer);
                return;
            case EDIT:
            case TEXT:
                activity.openLayerPage(null, layer);
                return;
            case OPACITY:
                open(OpacityFragment.class);
                return;
            case CORNER:
                open(layer instanceof ImageEditorPage ? GridCornerFragment.class : ImageCornerFragment.class);
                return;
            case BORDER:
                open(BorderLayoutFragment.class);
                return;
            case ARRANGE:
                open(LayerArrangeFragment.class);
                return;
            case NUDGE:
                open(LayerNudgeFragment.class);
                return;
            case CROP:
                open(ImageCropFragment.class);
                return;
            case FILTER:
                open(FilterEditorFragment.class);
                return;
            case GRID_ADJUST:
                open(GridAdjustFragment.class);
                return;
            default:
        }
    }

    private void open(Class<?> panel) {
        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, activity, panel, null, 0, false, false, 60);
    }
}
