/*
 * Each test opens a blank editor and puts a layer on it: a red photo frame from selectedPhoto, or
 * a picture layer from EditorCoreJobTest. It then opens one tool from the layer's menu with
 * tapMenu and drives that tool's panel directly. The results are checked in three places: the
 * layer record's fields, the CanvasLayer view the page draws it with, and the undo stack. The
 * helpers share the AppContainer and HistoryNavigator singletons and the activity's fragment
 * manager, so a panel can be found by its class name only after tapMenu has committed it.
 */
package com.syneno.scrolly.editor.layers;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static com.syneno.scrolly.editor.LayerArrangeJobTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentBorderLayoutBinding;
import com.syneno.scrolly.databinding.FragmentLayerAlignBinding;
import com.syneno.scrolly.databinding.FragmentLayerFillBinding;
import com.syneno.scrolly.databinding.FragmentLayerNudgeBinding;
import com.syneno.scrolly.databinding.FragmentOpacityBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.BorderLayoutFragment;
import unnamed.CanvasLayer;
import unnamed.EditorLayer;
import unnamed.HistoryNavigator;
import unnamed.ImageSnapshot;
import unnamed.LayerAlignFragment;
import unnamed.LayerFillFragment;
import unnamed.LayerNudgeFragment;
import unnamed.MenuAction;
import unnamed.MenuItem2;
import unnamed.OpacityFragment;
import unnamed.ShapeLayer;

/**
 * Layer tools from the selected layer's menu (LayerMenuListener): opacity, border, align, nudge, fill, the
 * flips, clear and delete each change the layer on the page (its record and its view). A layer's first step is
 * recorded for undo; later ones are dropped as "unchanged" here because the hidden Bundle keys make every state bundle
 * of a layer alike (see LayerUndoRedoJobTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayerMenuToolsJobTest {

    /** A photo frame filled with a red picture and selected (as ImageCornerJobTest puts one on the page). */
    private static EditorLayer selectedPhoto(ImageEditActivity activity) {
        // The picture is the same 120 by 80 as the frame made below, and it is filled red so a
        // shown copy can be told from a blank one.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        EditorLayer frame = AppContainer.getInstance().addFrameItem(120, 80);
        EditorLayer layer = page(activity).addBitmapLayer(frame, null, picture, null, true, true, 0L, -1L, -1L);
        activity.selectLayer(layer);
        // idle runs the work that selecting posted on the main looper, so it has finished before
        // any test reads or taps the menu.
        idle();
        return layer;
    }

    private static MagicEditorPage page(ImageEditActivity activity) {
        return ((ActivityImageEditBinding) activity.getVb()).editView;
    }

    private static CanvasLayer viewOf(ImageEditActivity activity, Object layer) {
        // The cast lets callers holding either an EditorLayer or a ShapeLayer pass it as Object to
        // one helper.
        return (CanvasLayer) page(activity).findItemLayer((unnamed.EditLayer) layer);
    }

    private static <T> T panel(ImageEditActivity activity, Class<T> type) {
        // Panels are committed with their class name as tag. Class.cast passes null through, so a
        // missing panel reaches assertNotNull rather than a ClassCastException.
        T panel = type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
        assertNotNull(type.getSimpleName() + " shown", panel);
        return panel;
    }

    private static Stack undoStack() {
        // Returns the object the state field holds now, not a copy, so size and peek see each step
        // as the tools push it.
        return HistoryNavigator.getInstance().state.undoStack;
    }

    @Test
    public void opacitySliderFadesThePhoto() {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer photo = selectedPhoto(activity);
        // Counting from here leaves out whatever adding and selecting the photo recorded, so the
        // later check is exactly one new step.
        int steps = undoStack().size();

        tapMenu(activity, MenuAction.OPACITY);
        OpacityFragment opacity = panel(activity, OpacityFragment.class);
        FragmentOpacityBinding binding = (FragmentOpacityBinding) opacity.getBinding();
        assertEquals(100, binding.seekbar.getProgress());
        // The test calls onProgressChanged itself with fromUser true, then onStopTrackingTouch, as
        // a finished drag would; it does not rely on setProgress alone to reach the panel.
        binding.seekbar.setProgress(40);
        opacity.onProgressChanged(binding.seekbar, 40, true);
        opacity.onStopTrackingTouch(binding.seekbar);
        idle();

        // Progress 40 of 100 reads as opacity 0.4 on the layer record and as alpha 0.4 on its
        // view's renderer.
        assertEquals(0.4f, photo.opacity, 1e-6f);
        assertEquals("the view draws at 40 %", 0.4f, viewOf(activity, photo).renderer.state.alpha, 1e-6f);
        assertEquals(steps + 1, undoStack().size());
        assertTrue(undoStack().peek() instanceof ImageSnapshot);
    }

    @Test
    public void borderSliderFramesThePhoto() {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer photo = selectedPhoto(activity);
        int steps = undoStack().size();

        tapMenu(activity, MenuAction.BORDER);
        BorderLayoutFragment border = panel(activity, BorderLayoutFragment.class);
        FragmentBorderLayoutBinding binding = (FragmentBorderLayoutBinding) border.getBinding();
        // The value 12 goes unchanged into the layer's pivotX, the label text and the renderer's
        // borderWidth, so one number is checked in three places.
        binding.seekbar.setProgress(12);
        border.onProgressChanged(binding.seekbar, 12, true);
        border.onStopTrackingTouch(binding.seekbar);
        idle();

        assertEquals(12f, photo.pivotX, 0f);
        assertEquals("12", binding.tvBorder.getText().toString());
        assertEquals("the view draws the border", 12f, viewOf(activity, photo).renderer.state.borderWidth, 0f);
        assertEquals(steps + 1, undoStack().size());
        // the menu marks the border as set
        activity.getCanvasSizeHelper().populateMenu(photo);
        // The loop asserts nothing if no entry is BORDER, so it checks the mark only where that
        // entry exists.
        for (Object item : activity.getCanvasSizeHelper().getData()) {
            if (((MenuItem2) item).action == MenuAction.BORDER) {
                assertTrue(((MenuItem2) item).modified);
            }
        }
    }

    @Test
    public void alignMovesTheLayerToItsSlideEdges() {
        ImageEditActivity activity = openBlankEditor();
        ShapeLayer layer = addPictureLayer(activity);
        int slideWidth = AppContainer.getInstance().getDefaultWidth();
        // The layer's centre x picks its slide index, and index times slide width is that slide's
        // left edge; for example, slide 1 with width 1080 starts at x 1080.
        int slide = AppContainer.getInstance().getIndexForScale(layer.getCenterX());

        tapMenu(activity, MenuAction.ALIGN);
        FragmentLayerAlignBinding align = (FragmentLayerAlignBinding) panel(activity, LayerAlignFragment.class).getBinding();
        // Left and bottom each move the layer along a separate axis, so afterwards both the left
        // edge and the bottom edge sit on the slide's bounds.
        click(align.btnAlignLeft);
        click(align.btnAlignBottom);

        RectF bounds = layer.getMappedBounds();
        assertEquals(slide * slideWidth, bounds.left, 0.01f);
        assertEquals("the slide's bottom is the canvas height", AppContainer.getInstance().height, bounds.bottom, 0.01f);
    }

    @Test
    public void nudgeArrowsMoveTheLayerTwoPoints() {
        ImageEditActivity activity = openBlankEditor();
        ShapeLayer layer = addPictureLayer(activity);
        float x = layer.getCenterX();
        float y = layer.getCenterY();

        tapMenu(activity, MenuAction.NUDGE);
        FragmentLayerNudgeBinding nudge = (FragmentLayerNudgeBinding) panel(activity, LayerNudgeFragment.class).getBinding();
        click(nudge.btnUp);
        click(nudge.btnRight);

        // Right adds 2 to centre x and up takes 2 from centre y, because y grows downward on the
        // canvas.
        assertEquals(x + 2f, layer.getCenterX(), 0.01f);
        assertEquals(y - 2f, layer.getCenterY(), 0.01f);
    }

    @Test
    public void fillWidthScalesThePhotoToItsSlide() {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer photo = selectedPhoto(activity);
        int slideWidth = AppContainer.getInstance().getDefaultWidth();
        int slide = AppContainer.getInstance().getIndexForScale(photo.getCenterX());

        tapMenu(activity, MenuAction.FILL);
        click(((FragmentLayerFillBinding) panel(activity, LayerFillFragment.class).getBinding()).btnFillWidth);

        RectF bounds = photo.getMappedBounds();
        // Fill width makes the bounds exactly one slide wide, starts them at the slide's left edge
        // and centres them vertically; with a height of 1920, the centre is at y 960.
        assertEquals(slideWidth, bounds.width(), 0.01f);
        assertEquals(slide * slideWidth, bounds.left, 0.01f);
        assertEquals(AppContainer.getInstance().height / 2f, bounds.centerY(), 0.01f);
        assertTrue(undoStack().peek() instanceof ImageSnapshot);
    }

    @Test
    public void flipMenuMirrorsTheLayerAndItsView() {
        ImageEditActivity activity = openBlankEditor();
        ShapeLayer layer = addPictureLayer(activity);

        tapMenu(activity, MenuAction.FLIP_HORIZONTAL);
        // The horizontal flip is expected on mirrorY and the vertical flip on mirrorX, while the
        // renderer's flags follow the menu's names.
        assertTrue(layer.mirrorY);
        assertTrue(viewOf(activity, layer).renderer.state.flipHorizontal);
        assertFalse(viewOf(activity, layer).renderer.state.flipVertical);

        tapMenu(activity, MenuAction.FLIP_VERTICAL);
        assertTrue(layer.mirrorX);
        assertTrue(viewOf(activity, layer).renderer.state.flipVertical);
    }

    @Test
    public void clearEmptiesTheFrameAndDeleteTakesItOff() {
        ImageEditActivity activity = openBlankEditor();
        EditorLayer photo = selectedPhoto(activity);
        // The view has to show the picture first, so that the null after CLEAR can only come from
        // the clear.
        assertNotNull(viewOf(activity, photo).getOrgDisplayBitmap());

        tapMenu(activity, MenuAction.CLEAR);
        assertFalse(photo.hasContent);
        assertNull("the frame's view shows no picture", viewOf(activity, photo).getOrgDisplayBitmap());
        // Only index 0 of the rebuilt menu is checked, so an empty frame's first entry must be
        // ADD_PHOTO.
        assertSame("an empty frame offers add photo", MenuAction.ADD_PHOTO,
                ((MenuItem2) activity.getCanvasSizeHelper().getData().get(0)).action);
        assertTrue(undoStack().peek() instanceof ImageSnapshot);

        tapMenu(activity, MenuAction.DELETE);
        // Delete acts on the frame that is still selected: it leaves AppContainer's item list, the
        // page's views and the selection.
        assertFalse(AppContainer.getInstance().getItemList().contains(photo));
        assertNull("its view is off the page", page(activity).findItemLayer(photo));
        assertNull(AppContainer.getInstance().getSelectedChild());
    }
}
