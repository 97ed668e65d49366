/*
 * Drives the editor's message tool end to end under Robolectric. Each test opens a blank editor,
 * taps the add-layer sheet's message button, fills in the MessageEditorFragment's binding and taps
 * done. It then checks the ShapeLayer that appears in AppContainer's item list and in the page's
 * layer list. The item-list counts assume each test begins with an empty list. Taps and text
 * changes are followed by ToolJobs.settle, so queued main-thread work runs before anything is read
 * back.
 */
package com.syneno.scrolly.editor.tools;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentMessageBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.editor.LayerArrangeJobTest;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AdManager;
import unnamed.AppContainer;
import unnamed.BooleanPref;
import unnamed.CanvasLayer;
import unnamed.MenuAction;
import unnamed.MessageEditorFragment;
import unnamed.PrefKeys;
import unnamed.ShapeLayer;
import unnamed.SubscribeFragment;

/**
 * Message tool: add-layer sheet -> message; the typed message, green with the tail flipped, becomes a layer; the
 * layer's TEXT menu edits it again; three bubbles are free, the fourth opens the paywall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class MessageToolJobTest {

    @Test
    public void typedMessageBecomesBubbleLayer() {
        ImageEditActivity activity = openBlankEditor();
        // Counted before adding, so the last check is relative: whatever layers the blank page
        // starts with, the bubble must add exactly one.
        int pageLayers = ((ActivityImageEditBinding) activity.getVb()).editView.layers.size();
        click(ToolJobs.openAddLayerSheet(activity).btnMessage);
        MessageEditorFragment tool = ToolJobs.shown(activity, MessageEditorFragment.class);
        assertNotNull("message tool shown", tool);
        // The binding's views are driven directly: text is set and swatches and buttons are
        // clicked, as a user would.
        FragmentMessageBinding vb = (FragmentMessageBinding) tool.getBinding();

        vb.editText.setText("See you at 8");
        // One tap on the green swatch and one on the tail button show up on the saved layer as
        // bubbleColorType 1 and tailDirection 1.
        click(vb.swatchGreen);
        click(vb.btnTail);
        // Runs the work queued by the three inputs before the swatch's selected state is read.
        ToolJobs.settle();
        assertTrue(vb.swatchGreen.isSelected());
        click(vb.btnDone);

        // Done both closes the tool, so no added MessageEditorFragment is left, and commits the
        // layer.
        assertNull("message tool closed", ToolJobs.shown(activity, MessageEditorFragment.class));
        assertEquals(1, AppContainer.getInstance().getItemList().size());
        ShapeLayer layer = (ShapeLayer) AppContainer.getInstance().getItemList().get(0);
        assertEquals("See you at 8", layer.messageAttributes.getText());
        assertEquals(1, layer.messageAttributes.getBubbleColorType());
        assertEquals(1, layer.messageAttributes.getTailDirection());
        // primaryName is read as a file path: the bubble is saved as a picture file, which must
        // exist on disk.
        assertTrue("bubble picture saved", new File(layer.primaryName).isFile());
        assertEquals(pageLayers + 1, ((ActivityImageEditBinding) activity.getVb()).editView.layers.size());
    }

    /** The message layer's TEXT menu opens the message tool on it: the changed message is drawn again on that layer. */
    @Test
    public void textMenuReEditsTheMessage() {
        ImageEditActivity activity = openBlankEditor();
        click(ToolJobs.openAddLayerSheet(activity).btnMessage);
        MessageEditorFragment tool = ToolJobs.shown(activity, MessageEditorFragment.class);
        ((FragmentMessageBinding) tool.getBinding()).editText.setText("Hi");
        ToolJobs.settle();
        click(((FragmentMessageBinding) tool.getBinding()).btnDone);
        ShapeLayer layer = (ShapeLayer) AppContainer.getInstance().getItemList().get(0);
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        // The layer's display bitmap before re-editing; it is compared by identity later, so the
        // edit must produce a new Bitmap object.
        Bitmap before = ((CanvasLayer) page.findItemLayer(layer)).getOrgDisplayBitmap();

        // The layer is selected first so that the TEXT menu acts on it.
        activity.selectLayer(layer);
        LayerArrangeJobTest.tapMenu(activity, MenuAction.TEXT);
        ToolJobs.settle();
        MessageEditorFragment again = ToolJobs.shown(activity, MessageEditorFragment.class);
        assertNotNull("message tool opened on the layer", again);
        FragmentMessageBinding vb = (FragmentMessageBinding) again.getBinding();
        // The reopened tool is prefilled from the layer's messageAttributes text.
        assertEquals("Hi", vb.editText.getText().toString());
        vb.editText.setText("Hi there, a longer line");
        ToolJobs.settle();
        click(vb.btnDone);

        // Re-editing changes the existing layer; no second item is added.
        assertEquals(1, AppContainer.getInstance().getItemList().size());
        assertEquals("Hi there, a longer line", layer.messageAttributes.getText());
        Bitmap after = ((CanvasLayer) page.findItemLayer(layer)).getOrgDisplayBitmap();
        assertNotSame("the layer shows the new message", before, after);
        // The longer text gives a wider bubble: "Hi there, a longer line" against "Hi".
        assertTrue(after.getWidth() > before.getWidth());
    }

    /** Each bubble added takes one of the three free ones; the sheet's message button then opens the paywall. */
    @Test
    public void threeFreeBubblesThenThePaywall() {
        // A new user: the settings store keeps the first test's context, so an earlier test's bubbles are forgotten.
        AdManager.put((BooleanPref) PrefKeys.messageFreeCount.getValue(), null);
        // The free count was cleared just above, so all three rounds below must open the tool
        // rather than the paywall.
        ImageEditActivity activity = openBlankEditor();
        // Each round adds one layer, so after round i the list holds i items: 1, then 2, then 3.
        for (int i = 1; i <= 3; i++) {
            click(ToolJobs.openAddLayerSheet(activity).btnMessage);
            FragmentMessageBinding vb = (FragmentMessageBinding) ToolJobs.shown(activity, MessageEditorFragment.class).getBinding();
            vb.editText.setText("Bubble " + i);
            ToolJobs.settle();
            click(vb.btnDone);
            assertEquals(i, AppContainer.getInstance().getItemList().size());
        }
        // The fourth tap: with the free bubbles used up, the sheet's message button opens
        // SubscribeFragment instead of the tool.
        click(ToolJobs.openAddLayerSheet(activity).btnMessage);
        // Lets the paywall's fragment transaction run before the fragment lists are searched.
        ToolJobs.settle();
        assertNull("no fourth free bubble", ToolJobs.shown(activity, MessageEditorFragment.class));
        assertNotNull("the paywall", ToolJobs.shown(activity, SubscribeFragment.class));
    }
}
