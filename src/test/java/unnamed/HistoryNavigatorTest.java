/*
 * Drives HistoryNavigator with one BitmapDrawer whose own undoStack holds Bundle states built by
 * state(x). A push whose layer has two equal newest states must record nothing and trim the
 * repeat. A push after a real change must record the snapshot and empty the redo stack. pop must
 * then return that snapshot, and null once history is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's undo history: a layer snapshot is recorded only when a layer's newest state differs from the one
 * before it (a repeated state is dropped from the layer), a new step clears what was undone, and undo takes the
 * newest step.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryNavigatorTest {

    private static Bundle state(float x) {
        Bundle bundle = new Bundle();
        bundle.putFloat("x", x);
        return bundle;
    }

    @Test
    public void unchangedSnapshotsAreNotRecordedAndUndoTakesTheNewestStep() {
        HistoryNavigator history = new HistoryNavigator();
        BitmapDrawer layer = new BitmapDrawer();
        layer.undoStack.add(state(1f));
        // Two equal states: the push below must treat the layer as unchanged and leave one state.
        layer.undoStack.add(state(1f));
        ArrayList items = new ArrayList();
        items.add(layer);

        history.push(new ImageSnapshot(items));
        // The push empties the snapshot's own item list, so the changed step below is built on a
        // new list.
        assertTrue(items.isEmpty());
        assertTrue(history.state.undoStack.isEmpty());
        assertEquals(1, layer.undoStack.size());

        // State 2 differs from the remaining state 1, so the layer now counts as changed.
        layer.undoStack.add(state(2f));
        ArrayList changed = new ArrayList();
        changed.add(layer);
        ImageSnapshot moved = new ImageSnapshot(changed);
        // A placeholder redo entry, so the assertion below can show that a new push clears redo.
        history.state.redoStack.push(new ImageSnapshot(new ArrayList()));
        history.push(moved);
        assertEquals(1, history.state.undoStack.size());
        assertTrue(history.state.redoStack.isEmpty());

        assertSame(moved, history.pop());
        assertNull(history.pop());
    }
}
