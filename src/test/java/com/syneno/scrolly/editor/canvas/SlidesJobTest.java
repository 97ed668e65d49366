/*
 * Robolectric tests of the slide panel. A blank editor starts with four slides, and the tests
 * drive the panel's add, delete, undo and redo buttons and a slide row's menu. The slide count is
 * checked three ways: the edit view's canvas size, AppContainer's columns and the slides badge
 * text. Layer placement is read through AppContainer.getItemsInColumn. The @Before step resets
 * ClickGuard's static fields before each test, so each test's first press of the slides button is
 * not treated as a repeat.
 */
package com.syneno.scrolly.editor.canvas;

import static com.syneno.scrolly.editor.EditorCoreJobTest.addPictureLayer;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentSlideBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContainer;
import unnamed.ClickGuard;
import unnamed.ShapeLayer;
import unnamed.SlideFragment;
import unnamed.SlideMenuItem;
import unnamed.ZoomController;

/** Slides: the editor's slides button opens the slide panel; its add button adds a slide
 * (the panel's undo takes it off, redo adds it again), delete takes the last off. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class SlidesJobTest {

    /** A new process: no earlier click for the editor's double-click guard (both tests press the slides button). */
    @Before
    public void freshClickGuard() {
        // The static fields outlive a test within the same JVM, so both the time and the id are
        // zeroed.
        ClickGuard.lastClickTime = 0L;
        ClickGuard.lastClickId = 0;
    }

    @Test
    public void slidesPanelAddsAndDeletesSlide() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        // A blank editor opens with four slides, the baseline for the add and delete counts below.
        assertEquals(4, vb.editView.getCanvasSize());

        click(vb.btnSlides);
        SlideFragment slides = (SlideFragment) activity.getSupportFragmentManager().findFragmentByTag(SlideFragment.class.getName());
        assertNotNull("slide panel shown", slides);
        FragmentSlideBinding binding = (FragmentSlideBinding) slides.getBinding();

        click(binding.btnAdd);
        assertEquals(5, vb.editView.getCanvasSize());
        // The AppContainer singleton's columns must follow the view's count, so add and delete
        // change that shared state and not only the view.
        assertEquals(5, AppContainer.getInstance().columns);
        assertEquals("5", vb.ivSlides.getText().toString());

        // The panel's own undo and redo buttons take the count on a round trip, 5 to 4 and back to
        // 5.
        click(slides.getUndoButton());
        assertEquals("undo takes the added slide off", 4, vb.editView.getCanvasSize());
        click(slides.getRedoButton());
        assertEquals("redo adds it again", 5, vb.editView.getCanvasSize());

        click(binding.btnDelete);
        assertEquals(4, vb.editView.getCanvasSize());
        assertEquals(4, AppContainer.getInstance().columns);
    }

    /** Reorder: a slide's row menu offers "move right"; it swaps that slide's layers with the next slide's. */
    @Test
    public void slideMenuMovesSlideRight() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        ShapeLayer picture = addPictureLayer(activity);
        int slide = -1;
        // The loop stops one short of the last slide, so any slide it finds has a next slide to
        // move into. If the picture is listed in several columns, the highest index wins.
        for (int i = 0; i < vb.editView.getCanvasSize() - 1; i++) {
            if (AppContainer.getInstance().getItemsInColumn(i).contains(picture)) {
                slide = i;
            }
        }
        assertTrue("picture on a slide that has a next one", slide >= 0);

        click(vb.btnSlides);
        SlideFragment slides = (SlideFragment) activity.getSupportFragmentManager().findFragmentByTag(SlideFragment.class.getName());
        // The adapter's child-click listener is called directly with a new view that carries only
        // the id iv_slide_menu, and with the slide index as the position.
        View rowMenu = new View(activity);
        rowMenu.setId(scroll.collage.carousel.insmix.R.id.iv_slide_menu);
        slides.slideAdapter.getOnItemChildClickListener().onItemChildClick(slides.slideAdapter, rowMenu, slide);
        idle();

        ZoomController menu = slides.getZoomController();
        int moveRight = -1;
        for (int i = 0; i < menu.getData().size(); i++) {
            // Menu entries are matched by SlideMenuItem.id. The entry with id 1 is taken as the
            // move-right entry, as the variable names it, and it must be present.
            if (((SlideMenuItem) menu.getData().get(i)).id == 1) {
                moveRight = i;
            }
        }
        assertTrue("move right offered", moveRight >= 0);
        menu.getOnItemClickListener().onItemClick(menu, rowMenu, moveRight);
        idle();

        // After the move, the picture is listed in the next column and no longer in its old one.
        assertTrue(AppContainer.getInstance().getItemsInColumn(slide + 1).contains(picture));
        assertTrue(!AppContainer.getInstance().getItemsInColumn(slide).contains(picture));
    }
}
