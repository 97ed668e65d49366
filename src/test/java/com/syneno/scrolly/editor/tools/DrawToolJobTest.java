/*
 * Walks the draw tool from the add-layer sheet to a finished layer. The draw screen's single
 * RecyclerView shows the palette after the colour button and swaps back to the brush list after a
 * colour is picked, so rows are tapped in that order. A stroke of synthetic touches on the doodle
 * view is checked by scanning its bitmap for red, before and after undo and redo. Done closes the
 * screen and leaves one selected SavedStickerLayer on the page, whose file the test deletes at the
 * end.
 */
package com.syneno.scrolly.editor.tools;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentImageDrawBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.DrawEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppContainer;
import unnamed.ImageDrawScreen;
import unnamed.SavedStickerLayer;

/**
 * Draw: add-layer sheet -> draw; red from the colour button's palette and the second brush from the brush list, a
 * stroke on the doodle view, undo takes it back and redo gives it again, then done: the drawing becomes a selected layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawToolJobTest {

    // Sends one event straight to the doodle view, skipping the window, with its down time and
    // event time both set to now.
    static void touch(DrawEditView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // The row must already be laid out; otherwise the assert fails rather than tapping nothing.
    // settle runs the work the click posts.
    static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", row);
        row.itemView.performClick();
        ToolJobs.settle();
    }

    // Scans x 40 to 139 and y 30 to 129, the area the test stroke from (40,40) to (140,120)
    // crosses, and returns at the first pixel that exactly matches the colour, so soft edges do
    // not matter as long as one pixel is solid.
    static boolean holds(DrawEditView doodle, int color) {
        Bitmap drawing = doodle.getCurrentBitmap();
        for (int x = 40; x < 140; x++) {
            for (int y = 30; y < 130; y++) {
                if (drawing.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void strokeBecomesDrawnLayer() {
        ImageEditActivity activity = openBlankEditor();
        int pageLayers = ((ActivityImageEditBinding) activity.getVb()).editView.layers.size();
        click(ToolJobs.openAddLayerSheet(activity).btnDraw);
        ImageDrawScreen tool = ToolJobs.shown(activity, ImageDrawScreen.class);
        assertNotNull("draw page shown", tool);
        FragmentImageDrawBinding vb = (FragmentImageDrawBinding) tool.getBinding();
        DrawEditView doodle = vb.doodleView;
        assertTrue(doodle.getWidth() > 0 && doodle.getHeight() > 0);

        // The default pen colour is a hidden string (read as transparent here): red from the palette (after the custom
        // entry, the palette's fourth colour).
        int red = Color.parseColor("#F44336");
        click(vb.btnColor);
        ToolJobs.settle();
        // Row 4 of the palette is the red picked here.
        tapRow(vb.recyclerView, 4);
        assertEquals(red, doodle.getDrawColor());
        // Picking a colour puts the brush list back in the same RecyclerView, so the next row tap
        // picks a brush; row 1 gives draw type 2.
        assertSame("the brushes are back", tool.brushAdapter, vb.recyclerView.getAdapter());
        tapRow(vb.recyclerView, 1);
        assertEquals(2, doodle.getDrawType());

        // Ten moves step 10 px right and 8 px down, from (40,40) to (140,120), so the stroke stays
        // inside the area holds scans.
        touch(doodle, MotionEvent.ACTION_DOWN, 40, 40);
        for (int i = 1; i <= 10; i++) {
            touch(doodle, MotionEvent.ACTION_MOVE, 40 + i * 10, 40 + i * 8);
        }
        touch(doodle, MotionEvent.ACTION_UP, 140, 120);
        ToolJobs.settle();
        // One entry on the undo list per finished stroke.
        assertEquals("stroke kept for undo", 1, doodle.getMUndoList().size());
        assertTrue("drawn in red", holds(doodle, red));

        click(vb.btnUndo);
        assertFalse("undo takes the stroke back", holds(doodle, red));
        assertTrue(vb.btnRedo.isEnabled());
        click(vb.btnRedo);
        assertTrue("redo gives it again", holds(doodle, red));
        // Redo turns off once the only undone stroke has been restored.
        assertFalse(vb.btnRedo.isEnabled());

        click(vb.btnDrawDone);

        assertNull("draw page closed", ToolJobs.shown(activity, ImageDrawScreen.class));
        // The finished drawing is the page's only item, and it is the selected one.
        assertEquals(1, AppContainer.getInstance().getItemList().size());
        Object item = AppContainer.getInstance().getItemList().get(0);
        assertTrue(item instanceof SavedStickerLayer);
        SavedStickerLayer layer = (SavedStickerLayer) item;
        // The brush is read back from the stroke files' names, whose brush parts are hidden strings: every stroke
        // reads as brush 1.
        assertEquals(java.util.Collections.singletonList(1), layer.drawTypes);
        assertSame(layer, AppContainer.getInstance().getSelectedChild());
        assertEquals(pageLayers + 1, ((ActivityImageEditBinding) activity.getVb()).editView.layers.size());
        // The drawing's file name is the project folder + time (its directory part is a hidden string): a new project
        // has no folder yet, so it lands in the working directory; not left behind.
        new java.io.File(layer.primaryName).delete();
    }
}
