/*
 * Places a photo frame holding a blank bitmap through the page and selects it. It then flips the
 * photo from the menu and drives undo and redo with the activity's own buttons. Along the way it
 * watches the shared HistoryState's two stacks, its locked flag and the buttons' enabled states.
 * The same ImageSnapshot object is expected to move between the stacks, so identity with
 * assertSame is checked rather than equality.
 */
package com.syneno.scrolly.editor.layers;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static com.syneno.scrolly.editor.LayerArrangeJobTest.tapMenu;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.EditorLayer;
import unnamed.HistoryNavigator;
import unnamed.HistoryState;
import unnamed.ImageSnapshot;
import unnamed.MenuAction;

/**
 * Undo and redo of a layer tool's step from the editor's buttons: a photo flipped from its menu records one
 * ImageSnapshot; undo takes it (HistoryApplyTask, the layer shown again by event 4102) onto the redo stack and frees
 * the history; redo puts it back. The layer's own state is not put back here: every hidden Bundle key is "", so its
 * state bundles hold one entry each (EditLayer.restoreState would read its matrix from a Boolean and throw).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayerUndoRedoJobTest {

    @Test
    public void undoAndRedoButtonsMoveTheFlipStep() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        EditorLayer frame = AppContainer.getInstance().addFrameItem(120, 80);
        EditorLayer photo = vb.editView.addBitmapLayer(frame, null,
                Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888), null, true, true, 0L, -1L, -1L);
        activity.selectLayer(photo);
        idle();
        // The state object is taken once and read throughout, so every check sees the singleton's
        // single history as the buttons change it.
        HistoryState history = HistoryNavigator.getInstance().state;

        tapMenu(activity, MenuAction.FLIP_HORIZONTAL);
        ImageSnapshot flip = (ImageSnapshot) history.undoStack.peek();
        // The snapshot's first item is the photo itself, which ties the recorded step to this
        // layer.
        assertSame(photo, flip.items.get(0));
        assertTrue(vb.btnUndo.isEnabled());

        click(vb.btnUndo);
        assertFalse(history.undoStack.contains(flip));
        assertSame(flip, history.redoStack.peek());
        assertFalse("the step ended", history.locked);
        assertTrue(vb.btnRedo.isEnabled());

        click(vb.btnRedo);
        assertSame(flip, history.undoStack.peek());
        assertTrue(history.redoStack.isEmpty());
        // Once the redo stack is empty again, the redo button is disabled.
        assertFalse(vb.btnRedo.isEnabled());
    }
}
