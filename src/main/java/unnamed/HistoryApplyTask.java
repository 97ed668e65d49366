/*
 * Applies one recorded editor operation in the undo or redo direction when run. run picks the
 * direction from kind, and apply branches on the operation's runtime type, stepping layers or
 * dispatching numbered events on the CutoutViewModel. List holders recurse through apply, and
 * layer changes end in stepLayers (with redisplay), stepLayersOnly (without) or stepSnapshots.
 * finishOperation is called once per run, whatever apply does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One undo (kind 1) or redo (kind 0) step of the editor's history that is put back at once (ImageEditActivity's undo
 * and redo buttons, through CutoutViewModel.runInTransaction; steps that load pictures go through
 * CutoutViewModel.performOperation instead). Each recorded layer pushed its own state bundle when the step was
 * recorded, so the step moves those layers one bundle back (EditLayer.undo) or forward (EditLayer.redo) and the
 * editor shows them again (event 4102); the slides panel's steps move their layers one snapshot (undoSnapshot /
 * redoSnapshot) and change the slide count (4112); a crop, the canvas ratio, the background, the layer order and a
 * grid page's picture source go back to their recorded value (4106, 4107, 4114, 4100, 4111). A list of steps
 * (ItemListHolder) is put back in reverse order for an undo. The step then ends (CutoutViewModel.finishOperation).
 */
public final class HistoryApplyTask implements Runnable {
    public final CutoutViewModel vm;
    public final EditOperation operation;
    public final HistoryNavigator history;
    public final int kind;

    public HistoryApplyTask(CutoutViewModel vm, EditOperation operation, HistoryNavigator history, int kind) {
        this.vm = vm;
        this.operation = operation;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1 is applied as a redo.
        boolean undo = this.kind == 1;
        try {
            apply(this.operation, undo);
        } finally {
            // In a finally block so that finishOperation runs even if apply throws.
            this.vm.finishOperation(this.operation, undo);
        }
    }

    private void apply(EditOperation op, boolean undo) {
        CutoutViewModel vm = this.vm;
        if (op instanceof ItemListHolder || op instanceof ItemListHolder2) {
            List items = op instanceof ItemListHolder ? ((ItemListHolder) op).items : ((ItemListHolder2) op).items;
            // A copy is reversed, so the holder's own list keeps its order, and an undo walks the
            // steps last to first against the state the later steps left.
            List steps = new ArrayList(items);
            if (undo) {
                java.util.Collections.reverse(steps);
            }
            for (Object step : steps) {
                if (step instanceof EditOperation) {
                    EditOperation inner = (EditOperation) step;
                    // Steps that need asynchronous work are not applied here but sent as event
                    // 4120 for an ItemPair and 4121 otherwise, together with the direction flag.
                    if (CutoutViewModel.containsAsyncAction(inner)) {
                        // Inside a list the picture step runs on its own; the list's step ends here.
                        vm.dispatchEvent(inner instanceof ItemPair ? 4120 : 4121, inner, Boolean.valueOf(undo), null);
                    } else {
                        apply(inner, undo);
                    }
                } else if (step instanceof EditLayer) {
                    // A bare layer inside the list is stepped and redisplayed on its own.
                    stepLayers(java.util.Collections.singletonList(step), undo);
                }
            }
            // Keeps a list holder out of the type checks below.
            return;
        }
        if (op instanceof ImageSnapshot) {
            stepLayers(((ImageSnapshot) op).items, undo);
        } else if (op instanceof LayerBatchOperation) {
            stepLayers(((LayerBatchOperation) op).layers, undo);
        } else if (op instanceof ListChangeEvent) {
            // The LinkedHashSet merges allLayers and changedLayers in first-seen order without
            // duplicates, so a layer in both lists is stepped once rather than moved two bundles.
            LinkedHashSet layers = new LinkedHashSet(((ListChangeEvent) op).allLayers);
            layers.addAll(((ListChangeEvent) op).changedLayers);
            stepLayers(new ArrayList(layers), undo);
        } else if (op instanceof RefreshEvent) {
            // Steps every item currently in the app container's list, not only the recorded ones.
            stepLayers(new ArrayList(AppContainer.getInstance().getItemList()), undo);
        } else if (op instanceof PageUndoAction) {
            ImageEditorPage page = ((PageUndoAction) op).page;
            // Page layers are stepped without the 4102 redisplay; the page is refreshed as a whole
            // with 4103 instead.
            stepLayersOnly(page.items, undo);
            vm.dispatchEvent(4103, page);
        } else if (op instanceof LayerChangedEvent) {
            ImageEditorPage page = ((LayerChangedEvent) op).page;
            stepLayersOnly(((LayerChangedEvent) op).items, undo);
            vm.dispatchEvent(4103, page);
        } else if (op instanceof AddSlideAction) {
            List items = ((AddSlideAction) op).items;
            stepSnapshots(items, undo);
            // undoing an added slide takes it away again (4112 with true), redoing gives it back
            vm.dispatchEvent(4112, new ArrayList(items), Boolean.valueOf(undo));
        } else if (op instanceof DeleteSlideAction) {
            List items = ((DeleteSlideAction) op).items;
            stepSnapshots(items, undo);
            // The mirror of an added slide, so the flag is inverted: undoing a deletion gives the
            // slide back.
            vm.dispatchEvent(4112, new ArrayList(items), Boolean.valueOf(!undo));
        } else if (op instanceof SaveSlidesAction) {
            // 4113: true puts the slide count after the change back, false the count before it
            vm.dispatchEvent(4113, op, Boolean.valueOf(!undo), null);
        } else if (op instanceof CropChangeEvent) {
            CropChangeEvent crop = (CropChangeEvent) op;
            // An undo takes the bounds from before the change and a redo the bounds after it. A
            // null side leaves the layer's bounds alone, but 4106 is still sent, and the copy
            // stops the record's rectangle being changed through the layer.
            android.graphics.RectF bounds = undo ? crop.before : crop.after;
            if (bounds != null) {
                crop.layer.relativeBounds = new android.graphics.RectF(bounds);
            }
            vm.dispatchEvent(4106, crop.layer);
        } else if (op instanceof UndoRecord) {
            UndoRecord record = (UndoRecord) op;
            CropRegion region = undo ? record.before : record.after;
            // Unlike the crop branch, a null region here clears startAnchor; a present region is
            // copied so the record stays unchanged.
            record.layer.startAnchor = region != null ? new CropRegion(region) : null;
            stepLayers(java.util.Collections.singletonList(record.layer), undo);
        } else if (op instanceof BindingPair) {
            BindingPair ratio = (BindingPair) op;
            // A null target skips 4107, but the recorded layers are still stepped.
            AspectRatio target = undo ? ratio.signature : ratio.mapping;
            if (target != null) {
                vm.dispatchEvent(4107, target);
            }
            stepLayers(ratio.indices, undo);
        } else if (op instanceof BackgroundChangeEvent) {
            BackgroundChangeEvent background = (BackgroundChangeEvent) op;
            LayerAnimator target = undo ? background.before : background.after;
            if (target != null) {
                vm.dispatchEvent(4114, target);
            }
        } else if (op instanceof LayerOrderChangedEvent) {
            LayerOrderChangedEvent order = (LayerOrderChangedEvent) op;
            AppContainer.getInstance().reorderItems(undo ? order.oldIds : order.newIds);
            vm.dispatchEvent(4100);
        } else if (op instanceof LayerOrderEvent) {
            LayerOrderEvent order = (LayerOrderEvent) op;
            ArrayList layers = undo ? order.oldLayers : order.newLayers;
            ArrayList ids = new ArrayList();
            // Each layer's stepIndex becomes its id, so the list must hold EditLayer objects or
            // the cast throws.
            for (Object layer : layers) {
                ids.add(((EditLayer) layer).stepIndex);
            }
            AppContainer.getInstance().reorderItems(ids);
            vm.dispatchEvent(4100);
        } else if (op instanceof SessionState2) {
            SessionState2 source = (SessionState2) op;
            stepLayersOnly(source.items, undo);
            // The sources swap with the direction: an undo goes from secondaryConfig to
            // primaryConfig. The layers are stepped even when 4111 is skipped because the
            // dispatcher or a source is null.
            ImageSource from = undo ? source.secondaryConfig : source.primaryConfig;
            ImageSource to = undo ? source.primaryConfig : source.secondaryConfig;
            if (source.dispatcher != null && from != null && to != null) {
                vm.dispatchEvent(4111, source.dispatcher, from, to);
            }
        }
    }

    /** The layers one state bundle back or forward, then shown again by the editor (4102, the selected ones reselected). */
    private void stepLayers(List layers, boolean undo) {
        // A null or empty list sends no event at all.
        if (layers == null || layers.isEmpty()) {
            return;
        }
        stepLayersOnly(layers, undo);
        // Selection is read after the step, from each layer's selected flag at that moment.
        ArrayList selected = new ArrayList();
        for (Object item : layers) {
            if (((EditLayer) item).selected) {
                selected.add(item);
            }
        }
        // The event gets a copy of the layer list, so later changes to the caller's list do not
        // reach it.
        this.vm.dispatchEvent(4102, new ArrayList(layers), selected);
    }

    /**
     * Sends no event, so the caller must redisplay the layers itself; every item must be an
     * EditLayer or the cast throws.
     */
    private static void stepLayersOnly(List layers, boolean undo) {
        if (layers == null) {
            return;
        }
        for (Object item : layers) {
            EditLayer layer = (EditLayer) item;
            if (undo) {
                layer.undo();
            } else {
                layer.redo();
            }
        }
    }

    /** The slides panel's layers one snapshot back or forward (EditLayer.pushSnapshot history). */
    private static void stepSnapshots(List layers, boolean undo) {
        if (layers == null) {
            return;
        }
        for (Object item : layers) {
            EditLayer layer = (EditLayer) item;
            if (undo) {
                layer.undoSnapshot();
            } else {
                layer.redoSnapshot();
            }
        }
    }
}
