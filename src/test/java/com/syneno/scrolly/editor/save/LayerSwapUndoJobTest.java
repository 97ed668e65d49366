/*
 * Swaps two photo layers, then drives undo and redo through the editor's buttons. It checks that
 * pictures, paths and per-layer properties such as opacity travel back and forth while the one
 * SwapEvent moves between the undo and redo stacks. Each step waits in awaitPath for both the
 * expected path and the history lock to clear, so the next click starts only on an unlocked
 * history.
 */
package com.syneno.scrolly.editor.save;

import com.fx.yxvideoslidesdk.TestMedia;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.editor.HiddenColorShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CutoutViewModel;
import unnamed.EditorLayer;
import unnamed.HistoryState;
import unnamed.HistoryNavigator;
import unnamed.SwapEvent;

/**
 * Undo and redo of a layer swap from the editor's buttons: the swapped layers swap back (event 4104) and the swap
 * back records no new step (HistoryNavigator.post ends the step); redo swaps again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayerSwapUndoJobTest {

    // Waits first for the media path to arrive, then for HistoryState.locked to fall, so the
    // following click or assertion sees a finished operation.
    private static void awaitPath(EditorLayer layer, String path) throws InterruptedException {
        TestMedia.await(() -> path.equals(layer.startAnchor.path));
        TestMedia.await(() -> !HistoryNavigator.getInstance().state.locked);
    }

    @Test
    public void undoSwapsBackAndRedoSwapsAgain() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        EditorLayer first = LayerSwapJobTest.photo(activity, 1, Color.RED, "/photos/a.jpg");
        EditorLayer second = LayerSwapJobTest.photo(activity, 2, Color.BLUE, "/photos/b.jpg");
        // Opacity 0.5 on first only marks its layer state; the test expects it to move to second
        // with the swap and come back on undo.
        first.opacity = 0.5f;
        // Each layer's own undo stack gets one snapshot before the swap; the size checks later
        // count against this bundle.
        first.pushUndoSnapshot();
        second.pushUndoSnapshot();
        HistoryState history = HistoryNavigator.getInstance().state;
        ((CutoutViewModel) activity.getVm()).dispatchEvent(4104, first, second);
        awaitPath(second, "/photos/a.jpg");
        SwapEvent swap = (SwapEvent) history.undoStack.peek();
        // Layer properties go with the picture: second now carries the 0.5 opacity that first had.
        assertEquals(0.5f, second.opacity, 0.0f);

        click(vb.btnUndo);
        awaitPath(first, "/photos/a.jpg");
        assertEquals("/photos/b.jpg", second.startAnchor.path);
        assertEquals(Color.RED, vb.editView.getOriginalBitmap(first).getPixel(10, 10));
        assertEquals(Color.BLUE, vb.editView.getOriginalBitmap(second).getPixel(10, 10));
        assertEquals(0.5f, first.opacity, 0.0f);
        // No SwapEvent is left on the undo stack, and the same instance now sits on top of the
        // redo stack.
        assertFalse("the swap back records no step", history.undoStack.stream().anyMatch(op -> op instanceof SwapEvent));
        assertSame(swap, history.redoStack.peek());
        assertTrue(vb.btnRedo.isEnabled());
        // first's own stack still holds only the snapshot pushed before the swap.
        assertEquals("one state bundle per recorded step", 1, first.undoStack.size());

        click(vb.btnRedo);
        awaitPath(first, "/photos/b.jpg");
        assertEquals("/photos/a.jpg", second.startAnchor.path);
        assertEquals(Color.RED, vb.editView.getOriginalBitmap(second).getPixel(10, 10));
        assertEquals(0.5f, second.opacity, 0.0f);
        assertSame(swap, history.undoStack.peek());
        assertTrue(history.redoStack.isEmpty());
        // After redo, second's own stack holds two bundles, against first's one after undo.
        assertEquals(2, second.undoStack.size());
    }
}
