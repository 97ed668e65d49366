/*
 * Panel that edits one number for the current selection: for a page the seek bar holds the
 * rotation field times 1000, for a photo layer its pivotX rounded. onViewCreated loads the
 * selection into the bar and wires the listeners, onProgressChanged writes each user move back and
 * redraws through refreshPreview, and onStopTrackingTouch records one history step when the drag
 * ends. Every handler looks up the selection again from the app container instead of keeping it,
 * so all of them act on whatever is selected at that moment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.syneno.scrolly.databinding.FragmentBorderLayoutBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The border panel of the selected page or photo layer. A page's border is its rotation field in thousandths (0.012
 * shows as 12), a photo layer's is its pivotX (the border width its view draws, CanvasLayer.updateRenderParams). The colour row opens the colour panel; letting go of the seek bar
 * records the change for undo.
 */
public final class BorderLayoutFragment extends BaseBindingFragment2<FragmentBorderLayoutBinding, NoViewModel> implements SeekBar.OnSeekBarChangeListener {

    public final String title = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View containerView, Bundle savedInstanceState) {
        // Calling getClass on the view throws a NullPointerException at once when onViewCreated is
        // handed a null view.
        containerView.getClass();
        super.onViewCreated(containerView, savedInstanceState);
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        FragmentBorderLayoutBinding binding = (FragmentBorderLayoutBinding) this.getBinding();
        if (layer instanceof ImageEditorPage) {
            // Rounding loses detail below a thousandth, e.g. a rotation of 0.0124 becomes 12.4 and
            // shows as 12.
            binding.seekbar.setProgress(Math.round(((ImageEditorPage) layer).rotation * 1000.0F));
        } else if (layer instanceof EditorLayer) {
            binding.seekbar.setProgress(Math.round(((EditorLayer) layer).pivotX));
        } else {
            // With nothing selected, or a selection of another type, the panel closes before any
            // listener is set.
            this.closePage();
            return;
        }
        binding.seekbar.setOnSeekBarChangeListener(this);
        binding.btnClose.setOnClickListener(v -> closePage());
        binding.btnColor.setOnClickListener(v -> ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, requireActivity(), ColorPickerFragment.class, null, 0, false, false, 60));
        // Called once here so the label and colour swatch show the starting value before any move.
        refreshPreview();
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    /** Shows the value and colour of the selected page or layer and redraws it. */
    public final void refreshPreview() {
        FragmentBorderLayoutBinding binding = (FragmentBorderLayoutBinding) this.getBinding();
        // The label is read from the seek bar's progress, not from the layer, so it always shows
        // the value in panel units.
        binding.tvBorder.setText(String.valueOf(binding.seekbar.getProgress()));
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        EditorCallback editorCallback = this.editorCallback;
        // A page is redrawn through renderItem and a photo layer through updateLayerView; nothing
        // is redrawn when there is no editor callback.
        if (layer instanceof ImageEditorPage) {
            binding.colorView.setBackgroundColor(((ImageEditorPage) layer).color);
            if (editorCallback != null) {
                ((MagicEditorPage) editorCallback).renderItem(layer);
            }
        } else if (layer instanceof EditorLayer) {
            binding.colorView.setBackgroundColor(((EditorLayer) layer).color);
            if (editorCallback != null) {
                ((MagicEditorPage) editorCallback).updateLayerView((EditorLayer) layer);
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The setProgress call in onViewCreated reaches here with fromUser false; skipping it
        // keeps the rounded value from being written back, e.g. 0.0124 turning into 0.012.
        if (!fromUser) {
            return;
        }
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer instanceof ImageEditorPage) {
            ((ImageEditorPage) layer).rotation = progress / 1000.0F;
        } else if (layer instanceof EditorLayer) {
            ((EditorLayer) layer).pivotX = progress;
        }
        // Redrawing on every move gives live feedback, while the history step waits for the end of
        // the drag.
        refreshPreview();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        // Nothing is recorded when the selection has gone.
        if (layer == null) {
            return;
        }
        // The layer's own snapshot is taken first, then the step is pushed as a one-layer
        // ImageSnapshot; because this runs only on release, a whole drag becomes a single history
        // step.
        layer.pushUndoSnapshot();
        ArrayList layers = CollectionsKt.arrayListOf(new EditLayer[]{layer});
        ((HistoryNavigator) HistoryNavigator.instance.getValue()).push(new ImageSnapshot(layers));
    }
}
