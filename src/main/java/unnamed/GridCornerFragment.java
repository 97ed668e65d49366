package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentGridCornerBinding;
import com.syneno.scrolly.ui.weight.SeekBarWithTextView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.math.MathKt;

/**
 * Adjusts the grid's corner rounding and its inner and outer border spacing.
 *
 * 网格圆角面板: 调节圆角大小以及内边距和外边距
 */
public final class GridCornerFragment extends BaseBindingFragment2<FragmentGridCornerBinding, CutoutViewModel> implements SeekBarListener {

    public final String logTag = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ImageEditorPage layer;
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        EditLayer editLayer = AppContainer.getInstance().getSelectedChild();
        if (editLayer instanceof ImageEditorPage) {
            layer = (ImageEditorPage) editLayer;
        } else {
            layer = null;
        }
        if (layer == null) {
            closePage();
            return;
        }
        ((FragmentGridCornerBinding) getBinding()).btnClose.setOnClickListener(new DispatchClickListener(21, this));


        ((FragmentGridCornerBinding) getBinding()).seekbarOutBorder.setSeekBarCurrent(MathKt.roundToInt(10 * layer.translateX));
        ((FragmentGridCornerBinding) getBinding()).seekbarOutBorder.setOnSeekBarChangeListener(this);

        ((FragmentGridCornerBinding) getBinding()).seekbarInnerBorder.setSeekBarCurrent(MathKt.roundToInt(2 * 10 * layer.translateY));
        ((FragmentGridCornerBinding) getBinding()).seekbarInnerBorder.setOnSeekBarChangeListener(this);

        ((FragmentGridCornerBinding) getBinding()).seekbarCorner.setSeekBarCurrent(MathKt.roundToInt(100 * layer.scale));
        ((FragmentGridCornerBinding) getBinding()).seekbarCorner.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onStartTrackingTouch(SeekBarWithTextView seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBarWithTextView seekBar) {
        ImageEditorPage layer;
        EditLayer editLayer = AppContainer.getInstance().getSelectedChild();
        if (editLayer instanceof ImageEditorPage) {
            layer = (ImageEditorPage) editLayer;
        } else {
            layer = null;
        }
        if (layer == null) {
            return;
        }
        if (seekBar == ((FragmentGridCornerBinding) getBinding()).seekbarCorner) {
            layer.scale = seekBar.getProgress() / 100.0f;
            getViewModel().sendEvent(8196, layer);
            AppLog.info(logTag, StringDecoder.decode("", ""));
        } else if (seekBar == ((FragmentGridCornerBinding) getBinding()).seekbarInnerBorder) {
            layer.translateY = (seekBar.getProgress() / 200.0f) * 10.0f;
            layer.updateAllMatrices();
            getViewModel().sendEvent(8195, layer);
            AppLog.info(logTag, StringDecoder.decode("", ""));
        } else if (seekBar == ((FragmentGridCornerBinding) getBinding()).seekbarOutBorder) {
            layer.translateX = (seekBar.getProgress() / 100.0f) * 10.0f;
            layer.updateAllMatrices();
            getViewModel().sendEvent(8195, layer);
            AppLog.info(logTag, StringDecoder.decode("", ""));
        }
        layer.pushUndoSnapshot();
        ArrayList images = new ArrayList();
        Iterator it = layer.items.iterator();
        while (it.hasNext()) {
            ImageItem item = (ImageItem) it.next();
            item.pushUndoSnapshot();
            images.add(item);
        }
        EditActionTracker actionTracker = getActionTracker();
        if (actionTracker != null) {
            actionTracker.recordAction(StringDecoder.decode("", ""));
        }
        HistoryNavigator standard = (HistoryNavigator) HistoryNavigator.instance.getValue();
        LayerChangedEvent event = new LayerChangedEvent(layer, images);
        standard.push(event);
        closePage();
    }

    @Override
    public final void onProgressChanged(SeekBarWithTextView seekBar, int progress, boolean fromUser) {
        ImageEditorPage layer;
        if (fromUser) {
            EditLayer editLayer = AppContainer.getInstance().getSelectedChild();
            if (editLayer instanceof ImageEditorPage) {
                layer = (ImageEditorPage) editLayer;
            } else {
                layer = null;
            }
            if (layer != null) {
                if (seekBar == ((FragmentGridCornerBinding) getBinding()).seekbarCorner) {
                    layer.scale = progress / 100.0f;
                    getViewModel().sendEvent(8196, layer);
                } else if (seekBar == ((FragmentGridCornerBinding) getBinding()).seekbarInnerBorder) {
                    layer.translateY = (progress / 200.0f) * 10.0f;
                    layer.updateAllMatrices();
                    getViewModel().sendEvent(8195, layer);
                } else if (seekBar == ((FragmentGridCornerBinding) getBinding()).seekbarOutBorder) {
                    layer.translateX = (progress / 100.0f) * 10.0f;
                    layer.updateAllMatrices();
                    getViewModel().sendEvent(8195, layer);
                }
            }
        }
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onChanged(AdapterEvent events) {
        ImageEditorPage layer;
        boolean empty;
        events.getClass();
        Object[] data = events.args;
        if (data.length == 0) {
            empty = true;
        } else {
            empty = false;
        }
        Object[] objArr = null;
        if (!empty) {
            Object first = data[0];
            if (first instanceof Object[]) {
                objArr = (Object[]) first;
            }
        }
        int i = events.code;
        if (i == 8195) {
            if (objArr != null) {
                if (!(objArr.length == 0)) {
                    Object obj = objArr[0];
                    if (obj instanceof ImageEditorPage) {
                        layer = (ImageEditorPage) obj;
                    } else {
                        layer = null;
                    }
                    if (layer != null) {
                        EditorCallback editorCallback = this.editorCallback;
                        if (editorCallback != null) {
                            ((MagicEditorPage) editorCallback).refreshImageItems(layer);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        } else if (i == 8196 && objArr != null) {
            if (!(objArr.length == 0)) {
                Object obj = objArr[0];
                if (obj instanceof ImageEditorPage) {
                    layer = (ImageEditorPage) obj;
                } else {
                    layer = null;
                }
                if (layer != null) {
                    EditorCallback editorCallback2 = this.editorCallback;
                    if (editorCallback2 != null) {
                        ((MagicEditorPage) editorCallback2).finishImageLayer(layer);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
