/*
 * Dispatches a click on the selected layer's menu according to the row's MenuAction. Panels open
 * through open() with no arguments and find the selected layer themselves, layer actions call the
 * activity directly, and the flips and volume change the layer here. Every click is ignored while
 * the activity is closing or busy, when the row is not a menu item, or when no layer is selected.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.collections.CollectionsKt;

/**
 * Clicks on ImageEditActivity's layer menu (kind 14, the LayerMenuAdapter of the selected layer). Each MenuAction
 * opens the tool panel of the same name or does what the matching layer button does (delete, lock); the AI cutout
 * goes through the editor's network check; layout opens the layout list (LayoutChooseFragment) for the selected grid
 * page; trim opens the video trim page (TranscodeResultFragment) on the selected
 * clip and volume turns the clip's sound on or off (MagicEditorPage.setLayerAudioEnabled); align and fill open their
 * panels, the flips mirror the layer and clear empties its frame (clearLayerContent). Actions with no panel class in
 * the app (replace, ...) do nothing here.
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
        // getItemOrNull tolerates a position that no longer exists, and anything other than a
        // MenuItem2 is ignored.
        Object item = adapter.getItemOrNull(position);
        // The action always applies to the canvas's current selection, read on each click rather
        // than kept by the menu.
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (!(item instanceof MenuItem2) || layer == null) {
            return;
        }
        switch (((MenuItem2) item).action) {
            case DELETE:
                // After the delete, every shown panel is dismissed as well.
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
                // Edit and text rows both go to the activity's layer page for this layer.
                activity.openLayerPage(null, layer);
                return;
            case OPACITY:
                open(OpacityFragment.class);
                return;
            case CORNER:
                // Grid pages get their own corner panel; all other layers use the image corner
                // panel.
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
            case CUTOUT:
            case ERASER: {
                // The cutout page in its lasso mode (3) or its eraser mode (1), as the refine-cutout button opens it.
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putInt(StringDecoder.decode("", ""), ((MenuItem2) item).action == MenuAction.CUTOUT ? 3 : 1);
                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, activity, CutoutFragment.class, bundle, 0, false, false, 56);
                return;
            }
            case GRID_ADJUST:
                open(GridAdjustFragment.class);
                return;
            case ALIGN:
                open(LayerAlignFragment.class);
                return;
            case FILL:
                open(LayerFillFragment.class);
                return;
            case CLEAR:
                // Clear acts only on a ResizableLayer; for other layer types the row does nothing.
                if (layer instanceof ResizableLayer) {
                    activity.clearLayerContent((ResizableLayer) layer);
                }
                return;
            case FLIP_HORIZONTAL:
            case FLIP_VERTICAL:
                // Both flip rows share one path, and the boolean picks the axis.
                flip(layer, ((MenuItem2) item).action == MenuAction.FLIP_HORIZONTAL);
                return;
            case LAYOUT:
                open(LayoutChooseFragment.class);
                return;
            case TRIM:
                open(TranscodeResultFragment.class);
                return;
            // Sets the sound to the opposite of its current state, then redraws the menu so the
            // row shows the change. The casts require the layer to be both a ResizableLayer and a
            // VolumeHolder.
            case VOLUME:
                ((com.syneno.scrolly.databinding.ActivityImageEditBinding) activity.getVb()).editView
                        .setLayerAudioEnabled((ResizableLayer) layer, !((VolumeHolder) layer).getVolume().volumeOn);
                adapter.notifyDataSetChanged();
                return;
            // Actions without a case above do nothing.
            default:
        }
    }

    /**
     * Mirrors the layer left-right or top-bottom on the page and records the step (as clearLayerContent does).
     * mirrorY is the left-right flip and mirrorX the top-bottom one: the page hands them to its views as
     * setFlip(mirrorY, mirrorX) (flipHorizontal, flipVertical), and ControlView puts the rotate handle on the top edge
     * for mirrorX.
     */
    private void flip(EditLayer layer, boolean horizontal) {
        // Each call toggles, so two flips of the same kind restore the layer.
        if (horizontal) {
            layer.mirrorY = !layer.mirrorY;
        } else {
            layer.mirrorX = !layer.mirrorX;
        }
        ((ActivityImageEditBinding) activity.getVb()).editView.refreshItem(layer);
        layer.pushUndoSnapshot();
        activity.getHistory().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
        ImageEditActivity.updateUndoRedo(activity, false, 3);
    }

    private void open(Class<?> panel) {
        // No Bundle is passed, so a panel must look up the selected layer itself, as the align and
        // fill panels do.
        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, activity, panel, null, 0, false, false, 60);
    }
}
