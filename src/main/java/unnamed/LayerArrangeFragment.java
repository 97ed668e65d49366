package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentLayerArrangeBinding;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 图层排列Fragment
 */
public final class LayerArrangeFragment 
        extends BaseBindingFragment2<FragmentLayerArrangeBinding, NoViewModel>
		implements View.OnClickListener {

    public final String logTag = StringDecoder.decode("", "");

    @Override
    public final String getLogTag() {
        return logTag;
    }

    public final void updateUndoRedo() {
        EditActionTracker editActionTracker = getActionTracker();
        if (editActionTracker != null) {
            editActionTracker.markOperation(AppContainer.getInstance().getSelectedChild(), 
                StringDecoder.decode("", ""));
        }
        EditActionTracker editActionTracker1 = getActionTracker();
        if (editActionTracker1 != null) {
            editActionTracker1.recordAction(StringDecoder.decode("", ""));
        }
    }

    public final void updateButtonStates() {
        EditLayer selectedChild = AppContainer.getInstance().getSelectedChild();
        if (selectedChild == null) {
            return;
        }
        if (AppContainer.getInstance().hasEarlierSelected(selectedChild)) {
            ((FragmentLayerArrangeBinding) getBinding()).btnBack.setEnabled(true);
            ((FragmentLayerArrangeBinding) getBinding()).btnBackward.setEnabled(true);
            ((FragmentLayerArrangeBinding) getBinding()).btnBack.setAlpha(1.0f);
            ((FragmentLayerArrangeBinding) getBinding()).btnBackward.setAlpha(1.0f);
        } else {
            ((FragmentLayerArrangeBinding) getBinding()).btnBack.setEnabled(false);
            ((FragmentLayerArrangeBinding) getBinding()).btnBackward.setEnabled(false);
            ((FragmentLayerArrangeBinding) getBinding()).btnBack.setAlpha(0.4f);
            ((FragmentLayerArrangeBinding) getBinding()).btnBackward.setAlpha(0.4f);
        }

        if (AppContainer.getInstance().hasLaterSelected(selectedChild)) {
            ((FragmentLayerArrangeBinding) getBinding()).btnForward.setEnabled(true);
            ((FragmentLayerArrangeBinding) getBinding()).btnFront.setEnabled(true);
            ((FragmentLayerArrangeBinding) getBinding()).btnForward.setAlpha(1.0f);
            ((FragmentLayerArrangeBinding) getBinding()).btnFront.setAlpha(1.0f);
        } else {
            ((FragmentLayerArrangeBinding) getBinding()).btnForward.setEnabled(false);
            ((FragmentLayerArrangeBinding) getBinding()).btnFront.setEnabled(false);
            ((FragmentLayerArrangeBinding) getBinding()).btnForward.setAlpha(0.4f);
            ((FragmentLayerArrangeBinding) getBinding()).btnFront.setAlpha(0.4f);
        }
    }

    public final void refreshAfterReorder() {
        EditorCallback editorCallback = this.editorCallback;
        if (editorCallback != null) {
            ((MagicEditorPage) editorCallback).reorderLayers();
            refreshEditor();
        }
        updateButtonStates();
        BaseBindingFragment2.refreshUndoRedo(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ControlView controlView = this.controlView;
        if (controlView != null) {
            controlView.setDisableSelectItAgain(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        
        if (AppContainer.getInstance().getSelectedChild() == null) {
            closePage();
            return;
        }
        
        ControlView controlView = this.controlView;
        if (controlView != null) {
            controlView.setDisableSelectItAgain(true);
        }
        
        updateButtonStates();
        ((FragmentLayerArrangeBinding) getBinding()).btnClose.setOnClickListener(this);
        ((FragmentLayerArrangeBinding) getBinding()).btnBack.setOnClickListener(this);
        ((FragmentLayerArrangeBinding) getBinding()).btnForward.setOnClickListener(this);
        ((FragmentLayerArrangeBinding) getBinding()).btnBackward.setOnClickListener(this);
        ((FragmentLayerArrangeBinding) getBinding()).btnFront.setOnClickListener(this);
    }

    @Override
	public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentLayerArrangeBinding) getBinding()).btnClose)) {
            FileOutputStream appLogStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));
            closePage();
            return;
        }

        if (Intrinsics.areEqual(view, ((FragmentLayerArrangeBinding) getBinding()).btnBack)) {
            FileOutputStream appLogStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));

            if (editorCallback != null) {
                updateUndoRedo();

                CollageCanvas.Companion.getClass();
                CollageCanvas canvas = AppContainer.getInstance();

                ArrayList itemIds = canvas.getItemIds();
                EditLayer selectedItem = canvas.getSelectedChild();
                ArrayList items = canvas.items;
                int selectedIndex = CollectionsKt.indexOf(items, selectedItem);

                // Move the item down to the first selectable position below it.
                if (selectedIndex > 0) {
                    for (int i = 0; i < selectedIndex; i++) {
                        if (((EditLayer) items.get(i)).selectable) {
                            items.add(i, (EditLayer) items.remove(selectedIndex));
                            canvas.selectedIndex = i;
                            String eventName = EventNames.TAG;
                            HistoryNavigator.getInstance().push(new LayerOrderChangedEvent(itemIds, canvas.getItemIds()));
                            break;
                        }
                    }
                }

                refreshAfterReorder();
                return;
            }
            return;
        }

        if (Intrinsics.areEqual(view, ((FragmentLayerArrangeBinding) getBinding()).btnForward)) {
            FileOutputStream appLogStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));

            if (editorCallback != null) {
                updateUndoRedo();

                CollageCanvas.Companion.getClass();
                CollageCanvas canvas = AppContainer.getInstance();

                EditLayer selectedItem = canvas.getSelectedChild();
                ArrayList itemIds = canvas.getItemIds();
                ArrayList items = canvas.items;
                int selectedIndex = CollectionsKt.indexOf(items, selectedItem);

                if (canvas.hasLaterSelected(selectedItem) && selectedIndex > -1) {
                    int targetIndex = -1;
                    int size = items.size();
                    int i = selectedIndex + 1;
                    
                    if (i < size) {
                        while (true) {
                            int idx = i + 1;
                            if (((EditLayer) items.get(i)).selectable) {
                                targetIndex = i;
                                break;
                            }
                            i = idx;
                            if (idx >= size) {
                                break;
                            }
                        }
                    }

                    if (targetIndex > -1) {
                        Collections.swap(items, selectedIndex, targetIndex);
                        canvas.selectedIndex = targetIndex;
                        String eventName = EventNames.TAG;
                        HistoryNavigator.getInstance().push(new LayerOrderChangedEvent(itemIds, canvas.getItemIds()));
                    } else {
                        AppLog.warn(CollageCanvas.TAG,
                                StringDecoder.decode("",
                                        ""));
                    }
                }

                refreshAfterReorder();
                return;
            }
            return;
        }

        if (Intrinsics.areEqual(view, ((FragmentLayerArrangeBinding) getBinding()).btnBackward)) {
            FileOutputStream appLogStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));

            if (editorCallback != null) {
                updateUndoRedo();

                CollageCanvas.Companion.getClass();
                CollageCanvas canvas = AppContainer.getInstance();

                ArrayList itemIds = canvas.getItemIds();
                EditLayer selectedItem = canvas.getSelectedChild();
                ArrayList items = canvas.items;
                int selectedIndex = CollectionsKt.indexOf(items, selectedItem);

                if (canvas.hasEarlierSelected(selectedItem)) {
                    int targetIndex = -1;
                    int i = selectedIndex - 1;
                    
                    while (true) {
                        if (-1 >= i) {
                            break;
                        }
                        if (((EditLayer) items.get(i)).selectable) {
                            targetIndex = i;
                            break;
                        }
                        i--;
                    }

                    if (targetIndex > -1) {
                        Collections.swap(items, selectedIndex, targetIndex);
                        canvas.selectedIndex = targetIndex;
                        String eventName = EventNames.TAG;
                        HistoryNavigator.getInstance().push(new LayerOrderChangedEvent(itemIds, canvas.getItemIds()));
                    } else {
                        AppLog.warn(CollageCanvas.TAG,
                                StringDecoder.decode("",
                                        ""));
                    }
                }

                refreshAfterReorder();
                return;
            }
            return;
        }

        if (Intrinsics.areEqual(view, ((FragmentLayerArrangeBinding) getBinding()).btnFront)) {
            FileOutputStream appLogStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));

            if (editorCallback != null) {
                updateUndoRedo();

                CollageCanvas.Companion.getClass();
                CollageCanvas canvas = AppContainer.getInstance();

                ArrayList itemIds = canvas.getItemIds();
                EditLayer selectedItem = canvas.getSelectedChild();
                ArrayList items = canvas.items;
                int selectedIndex = CollectionsKt.indexOf(items, selectedItem);

                // Move the item up to the last selectable position above it.
                if (selectedIndex > -1 && selectedIndex < items.size() - 1) {
                    int targetIndex = -1;
                    int i = items.size() - 1;

                    if (selectedIndex + 1 <= i) {
                        int idx = i;
                        while (true) {
                            int nextIdx = idx - 1;
                            if (((EditLayer) items.get(idx)).selectable) {
                                targetIndex = idx;
                                break;
                            }
                            if (idx == selectedIndex + 1) {
                                break;
                            }
                            idx = nextIdx;
                        }
                    }

                    if (targetIndex > -1) {
                        items.add(targetIndex, (EditLayer) items.remove(selectedIndex));
                        canvas.selectedIndex = targetIndex;
                        String eventName = EventNames.TAG;
                        HistoryNavigator.getInstance().push(new LayerOrderChangedEvent(itemIds, canvas.getItemIds()));
                    }
                }

                refreshAfterReorder();
            }
        }
    }
}
