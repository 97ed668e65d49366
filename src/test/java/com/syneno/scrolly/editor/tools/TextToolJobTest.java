/*
 * Drives the text tool the way a user would. A text is typed, a palette colour is picked in the
 * child colour panel, and done is tapped. The test then checks the TextLayer that lands in
 * AppContainer, is selected, and is added to the page, and where the layer's top menu card is
 * drawn. A second test reopens the tool through the layer's TEXT menu and checks that the same
 * layer is redrawn with the new text. The first test draws a frame before its first tap, so
 * positions read from views hold real layout values.
 */
package com.syneno.scrolly.editor.tools;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.drawFrame;
import static com.syneno.scrolly.editor.EditorCoreJobTest.drawnAt;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentTextBinding;
import com.syneno.scrolly.databinding.FragmentTextColorBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.CanvasLayer;
import unnamed.ColorItem;
import unnamed.MenuAction;
import unnamed.TextColorFragment;
import unnamed.TextEditorFragment;
import unnamed.TextLayer;

/**
 * Text tool: add-layer sheet -> text; the typed text, coloured from the colour panel, becomes a selected text layer
 * on the page; the layer's TEXT menu edits it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class TextToolJobTest {

    @Test
    public void typedTextBecomesTextLayer() {
        ImageEditActivity activity = openBlankEditor();
        // A frame drawn, as a device draws the editor before a first tap (the control view keeps where the page sits).
        drawFrame(activity);
        // Counted before adding, so the final check expects exactly one more layer whatever the
        // blank page starts with.
        int pageLayers = ((ActivityImageEditBinding) activity.getVb()).editView.layers.size();
        click(ToolJobs.openAddLayerSheet(activity).btnText);
        TextEditorFragment tool = ToolJobs.shown(activity, TextEditorFragment.class);
        assertNotNull("text tool shown", tool);
        FragmentTextBinding vb = (FragmentTextBinding) tool.getBinding();

        vb.editText.setText("Hello collage");
        ToolJobs.settle();
        // Done is enabled only once the field holds text, so the text is set and settled before
        // done is relied on.
        assertTrue("done enabled once there is text", vb.btnDone.isEnabled());

        // The colour tab: the colour panel (TextColorFragment) shows below; a palette colour tapped colours the text.
        click(vb.btnColor);
        // The colour panel is a child of the text tool, so it is looked up in the tool's child
        // fragment manager under its class name; ToolJobs.shown only scans the activity's
        // top-level fragments.
        TextColorFragment colours = (TextColorFragment) tool.getChildFragmentManager()
                .findFragmentByTag(TextColorFragment.class.getName());
        assertNotNull("colour panel shown", colours);
        ToolJobs.settle();
        // pick stays -1 until a match is found; the loop stops at the first one.
        int pick = -1;
        List data = colours.getColorAdapter().getData();
        for (int i = 0; i < data.size() && pick < 0; i++) {
            ColorItem entry = (ColorItem) data.get(i);
            // Only entries of type 3 count, and only one whose colour differs from the current
            // text colour, so the equality asserted below proves the tap changed the colour.
            if (entry.type == 3 && entry.color != vb.editText.getItemAttributes().getTextColor()) {
                pick = i;
            }
        }
        RecyclerView list = ((FragmentTextColorBinding) colours.getBinding()).recyclerColor;
        // Scrolls the palette so the chosen position gets a bound view holder;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        list.scrollToPosition(pick);
        ToolJobs.settle();
        click(list.findViewHolderForAdapterPosition(pick).itemView);
        // Read from the adapter data after the tap, so both the live field and the saved layer are
        // compared against the palette's own value.
        int picked = ((ColorItem) data.get(pick)).color;
        assertEquals(picked, vb.editText.getItemAttributes().getTextColor());

        click(vb.btnDone);

        assertNull("text tool closed", ToolJobs.shown(activity, TextEditorFragment.class));
        assertEquals(1, AppContainer.getInstance().getItemList().size());
        Object item = AppContainer.getInstance().getItemList().get(0);
        assertTrue(item instanceof TextLayer);
        assertEquals("Hello collage", ((TextLayer) item).attributes.getText());
        assertEquals(picked, ((TextLayer) item).attributes.getTextColor());
        // The new layer also becomes AppContainer's selected child, the same instance as in the
        // item list.
        assertSame(item, AppContainer.getInstance().getSelectedChild());
        assertEquals(pageLayers + 1, ((ActivityImageEditBinding) activity.getVb()).editView.layers.size());

        // The new layer's lock/copy/delete card stands over it, within the window.
        ToolJobs.settle();
        ActivityImageEditBinding editor = (ActivityImageEditBinding) activity.getVb();
        // drawnAt gives the card's rectangle as drawn on screen, which is compared with window and
        // layer coordinates below.
        RectF card = drawnAt(editor.layerTopMenuLayout);
        View window = activity.getWindow().getDecorView();
        assertTrue("the card within the window: " + card,
                card.left >= 0 && card.top >= 0 && card.right <= window.getWidth() && card.bottom <= window.getHeight());
        int[] control = new int[2];
        editor.controlView.getLocationInWindow(control);
        // The layer centre in window coordinates is the control view's window Y plus its
        // touchOffsetY plus the layer's centerY. For example, 200 + 50 + 300 gives 550.
        float layerY = control[1] + editor.controlView.touchOffsetY + ((TextLayer) item).getCenterY();
        // The card must end at or above the layer centre, but by less than two card heights. With
        // layerY 550 and a card height of 40, card.bottom must lie in (470, 550].
        assertTrue("the card lies above the layer", card.bottom <= layerY && card.bottom > layerY - 2 * card.height());
    }

    /** The layer's TEXT menu opens the text tool on that layer: the changed text is drawn again on the same layer. */
    @Test
    public void textMenuReEditsTheLayer() {
        ImageEditActivity activity = openBlankEditor();
        click(ToolJobs.openAddLayerSheet(activity).btnText);
        TextEditorFragment tool = ToolJobs.shown(activity, TextEditorFragment.class);
        ((FragmentTextBinding) tool.getBinding()).editText.setText("Hi");
        ToolJobs.settle();
        click(((FragmentTextBinding) tool.getBinding()).btnDone);
        TextLayer layer = (TextLayer) AppContainer.getInstance().getItemList().get(0);
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        // The bitmap before the edit; after the edit a different, wider bitmap is expected on the
        // same layer.
        Bitmap before = ((CanvasLayer) page.findItemLayer(layer)).getOrgDisplayBitmap();

        activity.selectLayer(layer);
        // TEXT on a selected text layer opens the text tool on that layer instead of creating a
        // new one.
        LayerArrangeJobTest.tapMenu(activity, MenuAction.TEXT);
        ToolJobs.settle();
        TextEditorFragment again = ToolJobs.shown(activity, TextEditorFragment.class);
        assertNotNull("text tool opened on the layer", again);
        FragmentTextBinding vb = (FragmentTextBinding) again.getBinding();
        // The reopened tool is prefilled with the layer's current text.
        assertEquals("Hi", vb.editText.getText().toString());
        vb.editText.setText("Hi there, a longer line");
        ToolJobs.settle();
        click(vb.btnDone);

        // Still a single item: the edit updated the existing TextLayer, whose attributes are read
        // next.
        assertEquals(1, AppContainer.getInstance().getItemList().size());
        assertEquals("Hi there, a longer line", layer.attributes.getText());
        Bitmap after = ((CanvasLayer) page.findItemLayer(layer)).getOrgDisplayBitmap();
        assertNotSame("the layer shows the new text", before, after);
        // A longer line renders wider, so the new bitmap's width must exceed the old one's.
        assertTrue(after.getWidth() > before.getWidth());
    }
}
