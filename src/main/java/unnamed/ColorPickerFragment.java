/*
 * Colour panel for the selected layer or page. onViewCreated closes the panel unless the selection
 * is an EditorLayer or an ImageEditorPage, then wires a 7-column palette, the picker and the
 * buttons, and marks the current colour. Every palette tap or touch pick goes through applyColor,
 * which writes the colour straight into the selection and redraws it through the editor callback.
 * Only Apply records a history entry; Close records none.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syneno.scrolly.databinding.FragmentColorPickerBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The colour panel of the selected layer (a photo layer's colour) or page (its background colour): a palette whose
 * first entry is the custom colour of the picker above it. Apply records the change for undo and closes the panel.
 * The selection follows the layer: a layer's custom flag is its dirty flag, a page's is locked2.
 */
public final class ColorPickerFragment extends BaseBindingFragment2<FragmentColorPickerBinding, NoViewModel> implements ColorChangeListener {

    /**
     * Log tag built by StringDecoder and returned by getLogTag.
     */
    public final String title = StringDecoder.decode("", "");
    public ColorPickerAdapter colorAdapter;

    @Override
    public final void onViewCreated(View containerView, Bundle savedInstanceState) {
        // Calling getClass throws a NullPointerException at once if the view is null.
        containerView.getClass();
        super.onViewCreated(containerView, savedInstanceState);
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        // Any other selection, or none, closes the panel at once.
        if (!(layer instanceof EditorLayer) && !(layer instanceof ImageEditorPage)) {
            this.closePage();
            return;
        }
        FragmentColorPickerBinding binding = (FragmentColorPickerBinding) this.getBinding();
        ColorPickerAdapter adapter = new ColorPickerAdapter();
        this.colorAdapter = adapter;
        // Seven columns give room for the seven colour cells of a palette row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 7));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Position 0 is the custom entry, which reapplies adapter.selectedColor as custom.
            // Every other position holds a boxed colour int, applied as a palette colour.
            if (position == 0) {
                applyColor(adapter.selectedColor, true);
            } else {
                applyColor(((Number) adapter.getItem(position)).intValue(), false);
            }
        });
        binding.colorPick.setColorChangedListener(this);
        binding.btnClose.setOnClickListener(v -> closePage());
        binding.btnApply.setOnClickListener(v -> commit());
        if (layer instanceof EditorLayer) {
            EditorLayer editorLayer = (EditorLayer) layer;
            // The layer's dirty flag is passed as the custom flag, so the panel opens with the
            // same kind of mark that applyColor last set.
            adapter.selectColor(editorLayer.color, editorLayer.dirty);
            binding.colorPick.setCurrentColor(editorLayer.color);
        } else {
            ImageEditorPage page = (ImageEditorPage) layer;
            adapter.selectColor(page.color, page.locked2);
            binding.colorPick.setCurrentColor(page.color);
        }
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    @Override
    public final void onColorChanged(int color, boolean fromUser) {
        // Reports with fromUser false are ignored, so only a touch changes the selection.
        if (fromUser) {
            applyColor(color, true);
        }
    }

    /** Gives the selected layer or page the colour (custom when it came from the picker) and marks it in the palette. */
    public final void applyColor(int color, boolean isCustom) {
        // The selection is read again on every call, so the colour goes to whatever is selected
        // now.
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer instanceof EditorLayer) {
            EditorLayer editorLayer = (EditorLayer) layer;
            editorLayer.color = color;
            editorLayer.dirty = isCustom;
            EditorCallback editorCallback = this.editorCallback;
            // Without an editor callback the colour and flag are still stored, but no view is
            // redrawn here.
            if (editorCallback != null) {
                ((MagicEditorPage) editorCallback).updateLayerView(editorLayer);
            }
        } else if (layer instanceof ImageEditorPage) {
            ImageEditorPage page = (ImageEditorPage) layer;
            page.color = color;
            page.locked2 = isCustom;
            EditorCallback editorCallback = this.editorCallback;
            if (editorCallback != null) {
                ((MagicEditorPage) editorCallback).renderItem(page);
            }
        }
        ColorPickerAdapter adapter = this.colorAdapter;
        // colorAdapter is null until onViewCreated has wired the list; the mark is skipped until
        // then.
        if (adapter != null) {
            adapter.selectColor(color, isCustom);
        }
    }

    private void commit() {
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        // With no selection, Apply records nothing and only closes the panel.
        if (layer != null) {
            layer.pushUndoSnapshot();
            // The history entry wraps a one-element list holding just this layer.
            ArrayList layers = CollectionsKt.arrayListOf(new EditLayer[]{layer});
            ((HistoryNavigator) HistoryNavigator.instance.getValue()).push(new ImageSnapshot(layers));
        }
        // The panel closes whether or not anything was recorded.
        this.closePage();
    }
}
