package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

public final class HistoryNavigator {

    public static final String logTag = StringDecoder.decode("", "");
    public static final Lazy instance;
    public final HistoryState state = new HistoryState();

    static {
        ViewModelFactory2 factory = new ViewModelFactory2(19);
        instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, factory);
    }

    /** The editor's shared history (the value of instance). */
    public static HistoryNavigator getInstance() {
        return (HistoryNavigator) instance.getValue();
    }

    public final EditOperation pop() {
        HistoryState state = this.state;
        ArrayList entries = state.entries;
        Stack undoStack = state.undoStack;
        EditOperation history;
        if (!undoStack.empty()) {
            history = (EditOperation) undoStack.pop();
            if (CollectionsKt.lastOrNull(entries) == history) {
                CollectionsKt.removeLast(entries);
            } else {
                ArrayList checkpoints = state.steps;
                if (history.stepId != -1L) {
                    // Only the action belonging to the latest checkpoint may be popped
                    if (state.position == checkpoints.size() && !checkpoints.isEmpty()) {
                        long lastStep = ((HistoryRecord) CollectionsKt.last(checkpoints)).id;
                        if (lastStep == history.stepId) {
                            state.position--;
                            CollectionsKt.removeLast(checkpoints);
                        } else {
                            undoStack.push(history);
                            history = null;
                        }
                    } else {
                        undoStack.push(history);
                        history = null;
                    }
                }
            }
        } else {
            history = null;
        }
        if (history != null) {
            for (EntryRef entry : (List<EntryRef>) EntryRegistry.entriesOf(history)) {
                WeakHashMap counts = EntryRegistry.counts;
                Integer count = (Integer) counts.get(entry.key);
                if (count != null) {
                    counts.put(entry.key, count - 1);
                }
            }
            EntryRegistry registry = EntryRegistry.INSTANCE;
            return history;
        }
        return null;
    }

    /** Takes the operation pushed last while a step was applied, or null. */
    public final EditOperation takePending() {
        Stack pendingStack = this.state.pendingStack;
        return pendingStack.empty() ? null : (EditOperation) pendingStack.pop();
    }

    public final void pushPending(EditOperation history) {
        HistoryState state = this.state;
        state.pendingStack.push(history);
        state.pendingRedoStack.clear();
    }

    public final void push(EditOperation action) {
        if (action instanceof ImageSnapshot) {
            ArrayList items = ((ImageSnapshot) action).items;
            CollectionsKt.removeAll(items, new MultiTaskFunction(25));
            if (items.isEmpty()) {
                String message = StringDecoder.decode("",
                        "");
                Log.d(HistoryNavigator.logTag, message);
                return;
            }
        }

        HistoryState state = this.state;
        state.undoStack.push(action);
        state.redoStack.clear();
        EntryRegistry registry = EntryRegistry.INSTANCE;
        state.undoStack.size();
        state.redoStack.size();
    }

    /**
     * Records a swap of two layers (SwapItemsSuspendLambda). A swap made as the undo or redo of a recorded swap (event
     * 4104, CutoutViewModel.performOperation) is that step's own work: nothing new is recorded and the step ends. An
     * undo also drops the state bundles the two layers pushed for the swap back and for the swap it undoes, so each
     * layer keeps one bundle per recorded step (the one below is the state it is back in); a redo keeps the new one.
     */
    public final void post(SwapEvent event) {
        PendingStep step = this.state.pending;
        if (step == null || step.done == null || !(step.operation instanceof SwapEvent)) {
            push(event);
            return;
        }
        if (step.undo) {
            for (EditLayer layer : new EditLayer[]{event.firstLayer, event.secondLayer}) {
                layer.undoStack.subList(Math.max(0, layer.undoStack.size() - 2), layer.undoStack.size()).clear();
            }
        }
        step.done.onResult(Boolean.TRUE);
    }

    public final void logState(String reason) {
        EntryRegistry registry = EntryRegistry.INSTANCE;
        HistoryState state = this.state;
        int undoSize = state.undoStack.size();
        int redoSize = state.redoStack.size();
        // The message is assembled but never emitted
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(undoSize, "", "", builder);
        ProtoUtil.appendInt(redoSize, "", "", builder);
        builder.append(StringDecoder.decode("", "")).append(reason);
        EntryRegistry.counts.clear();
        state.resetTo(null);
    }
}
