package unnamed;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Undo-snapshot filter of HistoryNavigator.push (MultiTaskFunction case 25's role as its own class): drops a
 * layer's newest saved state when it equals the one before it, and answers true then, so that the layer is left
 * out of the snapshot.
 */
public final class UnchangedStateFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        EditLayer editLayer = (EditLayer) obj;
        if (editLayer.undoStack.size() < 2) {
            return Boolean.FALSE;
        }
        int lastIndex = CollectionsKt.getLastIndex(editLayer.undoStack);
        // drop the newest state when it equals the one before it
        if (EditLayer.bundlesEqual((Bundle) editLayer.undoStack.get(lastIndex - 1), (Bundle) editLayer.undoStack.get(lastIndex))) {
            editLayer.undoStack.remove(lastIndex);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
