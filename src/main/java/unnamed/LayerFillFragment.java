/*
 * Resizes the editor's selected layer to fit its slide rect. onClick turns each button into a kind
 * for fillLayer, which scales the layer by one factor, centres it and hands it to the align
 * panel's recordStep for history. The panel closes at once when no layer is selected.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentLayerFillBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The selected layer's fill panel (layer menu FILL): the layer is scaled to the width or the height of its slide
 * (EditLayer.getTileRect) and centred on it, or to the width of two slides and centred on the edge between its slide
 * and the next; the step is recorded as the nudge panel does.
 */
public final class LayerFillFragment extends BaseBindingFragment2<FragmentLayerFillBinding, NoViewModel> implements View.OnClickListener {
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
        FragmentLayerFillBinding binding = (FragmentLayerFillBinding) getBinding();
        binding.btnClose.setOnClickListener(this);
        binding.btnFillWidth.setOnClickListener(this);
        binding.btnFillHeight.setOnClickListener(this);
        binding.btnFillWidth2x.setOnClickListener(this);
    }

    @Override
    public final String getLogTag() {
        return this.pageName;
    }

    // kind: 0 slide width, 1 slide height, 2 two slides wide
    public final void fillLayer(int kind) {
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer == null) {
            return;
        }
        RectF tile = new RectF(layer.getTileRect());
        RectF bounds = layer.getMappedBounds();
        float factor;
        float centerX = tile.centerX();
        // Example: for a slide 1080 wide and 1920 tall and a layer 540 wide and 960 tall, width
        // and height both give factor 2. Two slides give 2160 / 540 = 4, with the centre moved to
        // x = 1080, the slide's right edge.
        if (kind == 1) {
            factor = tile.height() / bounds.height();
        } else if (kind == 0) {
            factor = tile.width() / bounds.width();
        } else {
            // Any kind other than 0 or 1 takes the two-slide case.
            factor = tile.width() * 2.0f / bounds.width();
            centerX = tile.right;
        }
        // Scaling comes first and the centre is read after it, so the pan uses the centre of the
        // resized layer and lands it on the target.
        layer.scaleBy(factor);
        layer.panBy(centerX - layer.getCenterX(), tile.centerY() - layer.getCenterY());
        LayerAlignFragment.recordStep(this, layer);
    }

    @Override
    public final void onClick(View view) {
        FragmentLayerFillBinding binding = (FragmentLayerFillBinding) getBinding();
        if (Intrinsics.areEqual(view, binding.btnClose)) {
            closePage();
        } else if (Intrinsics.areEqual(view, binding.btnFillWidth)) {
            fillLayer(0);
        } else if (Intrinsics.areEqual(view, binding.btnFillHeight)) {
            fillLayer(1);
        } else if (Intrinsics.areEqual(view, binding.btnFillWidth2x)) {
            fillLayer(2);
        }
    }
}
