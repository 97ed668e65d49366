package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.syneno.scrolly.databinding.FragmentImageCornerBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ImageCornerFragment extends BaseBindingFragment2<FragmentImageCornerBinding, NoViewModel> implements SeekBar.OnSeekBarChangeListener {

    public final String title = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View containerView, Bundle savedInstanceState) {
        containerView.getClass();
        super.onViewCreated(containerView, savedInstanceState);

        EditLayer obj = AppContainer.getInstance().getSelectedChild();

        ResizableLayer layer = obj instanceof ResizableLayer ? (ResizableLayer) obj : null;

        if (layer == null) {
            this.closePage();
        } else {
            ((FragmentImageCornerBinding) this.getBinding()).btnClose.setOnClickListener(new DispatchClickListener(14, this));
            ((FragmentImageCornerBinding) this.getBinding()).seekbar.setOnSeekBarChangeListener(this);
            ((FragmentImageCornerBinding) this.getBinding()).seekbar.setProgress(Math.round(layer.pivotY * 100.0F));
            ((FragmentImageCornerBinding) this.getBinding()).tvValue.setText(String.valueOf(((FragmentImageCornerBinding) this.getBinding()).seekbar.getProgress()));
        }
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getClass();
        if (fromUser) {
            EditLayer layerobj = AppContainer.getInstance().getSelectedChild();
            ResizableLayer layer = layerobj instanceof ResizableLayer ? (ResizableLayer) layerobj : null;
            if (layer != null) {
                layer.pivotY = (float) progress / 100.0F;
                EditorCallback editorCallback = this.editorCallback;
                if (editorCallback != null) {
                    MagicEditorPage editor = (MagicEditorPage) editorCallback;
                    editor.updateLayerView(layer);
                }

                ((FragmentImageCornerBinding) this.getBinding()).tvValue.setText(String.valueOf(((FragmentImageCornerBinding) this.getBinding()).seekbar.getProgress()));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        EditLayer layer = AppContainer.getInstance().getSelectedChild();

        if (layer != null) {

            EditActionTracker tracker = this.getActionTracker();
            if (tracker != null) {
                tracker.markOperation(layer, StringDecoder.decode("", ""));
            }

            EditActionTracker trackerb = this.getActionTracker();
            if (trackerb != null) {
                trackerb.recordAction(StringDecoder.decode("", ""));
            }

            layer.pushUndoSnapshot();
            String logTag = HistoryNavigator.logTag;

            ArrayList layers = CollectionsKt.arrayListOf(new EditLayer[]{layer});

            ((HistoryNavigator) HistoryNavigator.instance.getValue()).push(new ImageSnapshot(layers));

            this.closePage();
        }
    }
}
