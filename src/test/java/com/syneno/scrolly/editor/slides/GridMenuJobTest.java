/*
 * Adds a grid page of a two-cell layout the way the add-slide sheet does, selects it, then drives
 * two of its menu actions. The adjust test draws the control view once so the edge handler has its
 * handle rectangles. It maps the right handle's centre through the page's display matrix and feeds
 * raw MotionEvents to move the shared border, then counts undo entries. The layout test opens the
 * layout list, taps a three-cell layout and checks that the same page object is rebuilt in place.
 * Both tests find the new page in addGridPage by the identity of its layout object.
 */
package com.syneno.scrolly.editor.slides;

import com.fx.yxvideoslidesdk.TestMedia;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static com.syneno.scrolly.editor.LayerArrangeJobTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;


import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.EdgeDragHandler;
import unnamed.EditLayer;
import unnamed.GridAdjustFragment;
import unnamed.HistoryNavigator;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImageSource;
import unnamed.LayoutChooseFragment;
import unnamed.MenuAction;
import unnamed.PresetStore;
import unnamed.TemplateAttachRunnable;

/**
 * Grid menu actions: a grid page of a two-cell layout is added as a slide (as a layout picked in the add-slide
 * sheet adds it, TemplateAttachRunnable kind 1); its menu's "adjust" puts the editor in adjust mode on the first cell,
 * and a drag of the cell's right-edge handle moves the border between the two cells, recorded as one undo step;
 * "layout" opens the layout list for the page, and a layout picked there lays the page out again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class GridMenuJobTest {

    // Runs the attach runnable with kind 1 directly, then searches the container's items for the
    // page whose countryInfo is this very layout object. The match is by identity, not equality.
    // The page is selected and the editor idled before returning, and an AssertionError means no
    // such page was added.
    static ImageEditorPage addGridPage(ImageEditActivity activity, ImageSource layout) {
        new TemplateAttachRunnable(activity, 1, layout).run();
        idle();
        for (Object item : AppContainer.getInstance().getItemList()) {
            if (item instanceof ImageEditorPage && ((ImageEditorPage) item).countryInfo == layout) {
                activity.selectLayer((EditLayer) item);
                idle();
                return (ImageEditorPage) item;
            }
        }
        throw new AssertionError("no grid page");
    }

    private static void touch(ControlView control, int action, float[] point) {
        long now = SystemClock.uptimeMillis();
        // The control view's touchOffsetX and touchOffsetY are added to every point, so callers
        // pass points without them; each event is recycled and the looper idled before the next.
        MotionEvent event = MotionEvent.obtain(now, now, action, point[0] + control.touchOffsetX, point[1] + control.touchOffsetY, 0);
        control.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    @Test
    public void adjustDragMovesTheBorderBetweenCells() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ControlView control = ((ActivityImageEditBinding) activity.getVb()).controlView;
        ImageEditorPage grid = addGridPage(activity, LayoutChooseJobTest.layout(LayoutChooseJobTest.TWO_CELLS));
        ImageItem left = (ImageItem) grid.items.get(0);
        ImageItem right = (ImageItem) grid.items.get(1);
        // The left cell's right bound is the border it shares with the right cell, at x = 50% of
        // the page in TWO_CELLS; both cells are checked against it after the drag.
        float border = left.pathData.getBounds().right;

        tapMenu(activity, MenuAction.GRID_ADJUST);
        GridAdjustFragment panel = (GridAdjustFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(GridAdjustFragment.class.getName());
        assertNotNull("adjust panel shown", panel);
        assertTrue(control.adjustMode);
        // Adjust mode starts on the first cell, so the drag below works on the left cell's right
        // edge.
        assertSame(left, AppContainer.getInstance().getSelectedChild());

        // The control view draws the selected cell's edge handles (and keeps where they are); the user drags the
        // right one 20 px to the left (a finger's move is never
        // quite level: the control view takes a move only when it goes both ways).
        control.draw(new Canvas(Bitmap.createBitmap(Math.max(1, control.getWidth()), Math.max(1, control.getHeight()),
                Bitmap.Config.ARGB_8888)));
        // The handler comes from the panel's lazy editor; hasRectC is read only after the draw
        // above.
        EdgeDragHandler edges = (EdgeDragHandler) panel.editorLazy.getValue();
        assertTrue("right-edge handle shown", edges.hasRectC);
        RectF handle = edges.rectC;
        // rectC is in the page's own coordinates; mapping its centre through displayMatrix gives
        // the point the control view receives.
        float[] at = {handle.centerX(), handle.centerY()};
        grid.displayMatrix.mapPoints(at);
        int steps = HistoryNavigator.getInstance().state.undoStack.size();
        touch(control, MotionEvent.ACTION_DOWN, at);
        // Two moves of 10 px left, with 1 px down each, reach 20 px left of the handle, where the
        // up event ends the drag.
        touch(control, MotionEvent.ACTION_MOVE, new float[]{at[0] - 10, at[1] + 1});
        touch(control, MotionEvent.ACTION_MOVE, new float[]{at[0] - 20, at[1] + 2});
        touch(control, MotionEvent.ACTION_UP, new float[]{at[0] - 20, at[1] + 2});

        // The 1 px margin keeps rounding from passing the check; the right cell's left edge moving
        // left together with the left cell's right edge shows the border is shared.
        assertTrue("the left cell narrower", left.pathData.getBounds().right < border - 1);
        assertTrue("the right cell wider", right.pathData.getBounds().left < border - 1);
        // The whole drag, from down to up, adds exactly one undo entry, counted from the size
        // taken before the down event.
        assertEquals(steps + 1, HistoryNavigator.getInstance().state.undoStack.size());
        assertTrue("the page counts as adjusted", grid.visible2);
    }

    /**
     * The list is opened without arguments and its one-page flag would come under a hidden key (shared with its other
     * flags and its category), so the test gives the panel that flag, as its arguments would; then the picked
     * three-cell layout re-lays the selected two-cell page (LayoutChooseFragment.createCards): a third cell, the new
     * layout on the page and one undo step.
     */
    @Test
    public void layoutPickedForThePageLaysItOutAgain() throws Exception {
        try {
            ImageEditActivity activity = openBlankEditor();
            ImageEditorPage grid = addGridPage(activity, LayoutChooseJobTest.layout(LayoutChooseJobTest.TWO_CELLS));
            // getCanvasSize counts the slides; it is taken now to show that the layout change adds
            // none.
            int slides = ((ActivityImageEditBinding) activity.getVb()).editView.getCanvasSize();

            tapMenu(activity, MenuAction.LAYOUT);
            LayoutChooseFragment panel = (LayoutChooseFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(LayoutChooseFragment.class.getName());
            assertNotNull("layout list shown", panel);
            panel.isSingleMode = true;
            int steps = HistoryNavigator.getInstance().state.undoStack.size();
            // Picks the first listed layout with three cells, from the layouts PresetStore loaded
            // for the list.
            ImageSource three = LayoutChooseJobTest.listed(panel, 3);
            LayoutChooseJobTest.tapLayout(panel, three);
            // The relayout ends off the test's thread, so the wait ends on any change of the undo
            // stack size, and the exact +1 is asserted below.
            TestMedia.await(() -> HistoryNavigator.getInstance().state.undoStack.size() != steps);

            assertSame(three, grid.countryInfo);
            // Three items, one per cell of the new layout, on the same page object that was
            // selected.
            assertEquals(3, grid.items.size());
            assertEquals(steps + 1, HistoryNavigator.getInstance().state.undoStack.size());
            assertEquals("no slide added", slides, ((ActivityImageEditBinding) activity.getVb()).editView.getCanvasSize());
        } finally {
            // PresetStore.presets is static and is filled when the list loads; clearing it in
            // finally keeps later tests from seeing these layouts even when an assertion fails.
            PresetStore.presets.clear();
        }
    }
}
