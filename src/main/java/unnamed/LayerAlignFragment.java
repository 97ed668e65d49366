/*
 * Moves the editor's selected layer so that one edge or centre of its mapped bounds lines up with
 * the same edge or centre of its slide rect. onClick turns each button into an edge code for
 * alignLayer, which works out a shift on one axis, pans the layer and passes it to recordStep.
 * recordStep is static and takes any panel, so the fill panel logs its moves through it too. The
 * panel closes at once when no layer is selected.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentLayerAlignBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selected layer's align panel (layer menu ALIGN): each button moves the layer to the left, horizontal centre or
 * right, or the top, vertical centre or bottom of its slide (EditLayer.getTileRect, the rect ControlView snaps to) and
 * records the step, as the nudge panel does.
 */
public final class LayerAlignFragment extends BaseBindingFragment2<FragmentLayerAlignBinding, NoViewModel> implements View.OnClickListener {
    public final String pageName = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without a selected layer no button could act, so the panel shuts before any listener is
        // set.
        if (AppContainer.getInstance().getSelectedChild() == null) {
            closePage();
            return;
        }
        FragmentLayerAlignBinding binding = (FragmentLayerAlignBinding) getBinding();
        binding.btnClose.setOnClickListener(this);
        binding.btnAlignLeft.setOnClickListener(this);
        binding.btnAlignCenterHorizontal.setOnClickListener(this);
        binding.btnAlignRight.setOnClickListener(this);
        binding.btnAlignTop.setOnClickListener(this);
        binding.btnAlignCenterVertical.setOnClickListener(this);
        binding.btnAlignBottom.setOnClickListener(this);
    }

    @Override
    public final String getLogTag() {
        return this.pageName;
    }

    // edge: 0 left, 1 horizontal centre, 2 right, 3 top, 4 vertical centre, 5 bottom
    public final void alignLayer(int edge) {
        // The selection is read again on every click because it can change while the panel is
        // open; a null selection makes the click do nothing.
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer == null) {
            return;
        }
        RectF tile = new RectF(layer.getTileRect());
        RectF bounds = layer.getMappedBounds();
        float dx = 0.0f;
        float dy = 0.0f;
        // Only dx or dy is set, so the other axis keeps its place. Example: slide left 0 and right
        // 1080, layer left 200 and right 500 (centre 350): left gives dx = -200, horizontal centre
        // gives 540 - 350 = 190, and right gives 1080 - 500 = 580.
        switch (edge) {
            case 0:
                dx = tile.left - bounds.left;
                break;
            case 1:
                dx = tile.centerX() - bounds.centerX();
                break;
            case 2:
                dx = tile.right - bounds.right;
                break;
            case 3:
                dy = tile.top - bounds.top;
                break;
            case 4:
                dy = tile.centerY() - bounds.centerY();
                break;
            // Edge 5, and any code outside 0 to 4, aligns the bottom edges.
            default:
                dy = tile.bottom - bounds.bottom;
                break;
        }
        layer.panBy(dx, dy);
        recordStep(this, layer);
    }

    /** Records a moved layer's step as the nudge panel does: tracker, undo snapshot, history, control and page. */
    public static void recordStep(BaseBindingFragment2 panel, EditLayer layer) {
        // Without an action tracker the step still goes into undo history; only the tracker calls
        // are skipped.
        EditActionTracker tracker = panel.getActionTracker();
        if (tracker != null) {
            tracker.markOperation(layer, StringDecoder.decode("", ""));
            tracker.recordAction(StringDecoder.decode("", ""));
        }
        // The layer's own snapshot is taken before the one-layer history entry is pushed, and the
        // undo/redo buttons are refreshed only after the push, so they reflect the new entry.
        layer.pushUndoSnapshot();
        HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
        BaseBindingFragment2.refreshUndoRedo(panel);
        panel.refreshControl();
        panel.refreshEditor();
        EditorCallback editorCallback = panel.editorCallback;
        // With no editor callback the page is not told of the edit; when there is one, the cast
        // requires it to be a MagicEditorPage.
        if (editorCallback != null) {
            ((MagicEditorPage) editorCallback).routeEditEvent(layer);
        }
    }

    @Override
    public final void onClick(View view) {
        FragmentLayerAlignBinding binding = (FragmentLayerAlignBinding) getBinding();
        // Each button maps to a fixed edge code, and a click on any other view does nothing.
        if (Intrinsics.areEqual(view, binding.btnClose)) {
            closePage();
        } else if (Intrinsics.areEqual(view, binding.btnAlignLeft)) {
            alignLayer(0);
        } else if (Intrinsics.areEqual(view, binding.btnAlignCenterHorizontal)) {
            alignLayer(1);
        } else if (Intrinsics.areEqual(view, binding.btnAlignRight)) {
            alignLayer(2);
        } else if (Intrinsics.areEqual(view, binding.btnAlignTop)) {
            alignLayer(3);
        } else if (Intrinsics.areEqual(view, binding.btnAlignCenterVertical)) {
            alignLayer(4);
        } else if (Intrinsics.areEqual(view, binding.btnAlignBottom)) {
            alignLayer(5);
        }
    }
}
