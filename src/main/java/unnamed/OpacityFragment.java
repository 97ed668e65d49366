/*
 * Panel that edits the opacity of whatever layer the canvas has selected. onViewCreated closes the
 * panel at once when nothing is selected; otherwise it fills the seek bar and label from the
 * layer. Each user drag step writes the layer's opacity and refreshes its view on the editor page.
 * Letting go records one undo step through the action tracker, the layer's snapshot and
 * HistoryNavigator.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.syneno.scrolly.databinding.FragmentOpacityBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The selected layer's opacity panel: the seek bar shows the opacity in percent (0.5 is 50); letting go of it records
 * the change for undo and closes the panel.
 */
public final class OpacityFragment extends BaseBindingFragment2<FragmentOpacityBinding, NoViewModel> implements SeekBar.OnSeekBarChangeListener {

    public final String title = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View containerView, Bundle savedInstanceState) {
        // Throws NullPointerException for a null view before anything else runs.
        containerView.getClass();
        super.onViewCreated(containerView, savedInstanceState);
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer == null) {
            this.closePage();
            return;
        }
        ((FragmentOpacityBinding) this.getBinding()).btnClose.setOnClickListener(v -> closePage());
        ((FragmentOpacityBinding) this.getBinding()).seekbar.setOnSeekBarChangeListener(this);
        ((FragmentOpacityBinding) this.getBinding()).seekbar.setProgress(Math.round(layer.opacity * 100.0F));
        ((FragmentOpacityBinding) this.getBinding()).tvBorder.setText(String.valueOf(((FragmentOpacityBinding) this.getBinding()).seekbar.getProgress()));
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getClass();
        // Programmatic changes, such as the setProgress in onViewCreated, are ignored, so only
        // user drags change the layer.
        if (!fromUser) {
            return;
        }
        // The selection is read again on every step, so the change goes to the layer selected now,
        // not the one the panel opened with.
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer != null) {
            // For example, progress 37 sets opacity 0.37; the seek bar's range sets the bounds.
            layer.opacity = (float) progress / 100.0F;
            EditorCallback editorCallback = this.editorCallback;
            // editorCallback must be a MagicEditorPage or the cast throws; only ResizableLayer
            // layers are passed to updateLayerView.
            if (editorCallback != null && layer instanceof ResizableLayer) {
                ((MagicEditorPage) editorCallback).updateLayerView((ResizableLayer) layer);
            }
            // the view draws with its own alpha (ImageLayer.setAlpha), which updateLayerView leaves as it was
            Layer view = editorCallback != null ? ((MagicEditorPage) editorCallback).findItemLayer(layer) : null;
            if (view instanceof LayerRenderView) {
                ((LayerRenderView) view).setOpacity(layer.opacity);
            }
            ((FragmentOpacityBinding) this.getBinding()).tvBorder.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        // With no selection nothing is recorded.
        if (layer == null) {
            return;
        }
        // The tracker is optional; the undo snapshot and history entry are pushed either way.
        EditActionTracker tracker = this.getActionTracker();
        if (tracker != null) {
            tracker.markOperation(layer, StringDecoder.decode("", ""));
            tracker.recordAction(StringDecoder.decode("", ""));
        }
        // The layer's own snapshot is taken before the history entry that lists it is pushed.
        layer.pushUndoSnapshot();
        // History gets a one-element list holding just this layer.
        ArrayList layers = CollectionsKt.arrayListOf(new EditLayer[]{layer});
        ((HistoryNavigator) HistoryNavigator.instance.getValue()).push(new ImageSnapshot(layers));
    }
}
