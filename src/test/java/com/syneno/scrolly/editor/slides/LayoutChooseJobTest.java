/*
 * Drives the add-slide sheet from three entry points and checks where a tapped layout lands: the
 * add-slide button, the add-layer sheet's grid button, and the add-slide button with the slide
 * panel open. Each test opens the sheet with sheetRefused, which expects the sheet's check to
 * throw on idle, then runs the skipped set-up with openLayoutList. It picks a layout by cell count
 * with listed and taps it through the adapter's click listener with tapLayout. ClickGuard's static
 * fields are zeroed before each test and PresetStore's static presets are cleared after it.
 */
package com.syneno.scrolly.editor.slides;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.RefusedViewStep;

import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.databinding.DialogAddSlideBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scroll.collage.carousel.insmix.R;
import unnamed.AddLayerDialogFragment;
import unnamed.AddSlideAction;
import unnamed.AddSlideDialog;
import unnamed.AppContainer;
import unnamed.ClickGuard;
import unnamed.HistoryNavigator;
import unnamed.ImageEditorPage;
import unnamed.ImageSource;
import unnamed.LayoutChooseAdapter;
import unnamed.LayoutChooseFragment;
import unnamed.LayoutListFragment;
import unnamed.PresetStore;
import unnamed.SlideFragment;

/**
 * A layout picked in the add-slide sheet (AddSlideDialog): the sheet stops at its signing check, so the test
 * begins behind it, running the sheet's own set-up (initSheet); the pager's first layout gives it its pages, the layout
 * list first (LayoutListFragment, one LayoutChooseFragment per category) on the layouts the app ships
 * (res/raw/layouts.json, read by PresetStore). From the editor's add-slide button a tapped layout goes through
 * LayoutChooseFragment.openItem and TemplateAttachRunnable: one more slide, a grid page of that layout on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class LayoutChooseJobTest {

    /** A layout's JSON as ImageSource reads it: its cells (corner points in percent) under the hidden key. */
    public static ImageSource layout(String cells) throws Exception {
        // Wraps the cells array in a one-key JSONObject. Each call makes a new ImageSource, so
        // pages are compared against the returned object by identity.
        return new ImageSource(new JSONObject().put("", new JSONArray(cells)));
    }

    // Two rectangles, each given as four corner points in percent: the left half spans x 0–50 and
    // the right half x 50–100, both at full height.
    public static final String TWO_CELLS = "[[[0,0],[50,0],[50,100],[0,100]],[[50,0],[100,0],[100,100],[50,100]]]";

    /**
     * Behind the sheet's check: the sheet's own set-up that the check skipped (initSheet); its pager's first layout
     * gives it its pages (SlidePagerAdapter), the first being the layout list. Answers the list's shown page (category 0).
     */
    public static LayoutChooseFragment openLayoutList(FragmentActivity host, AddSlideDialog sheet) {
        // initSheet runs with the sheet's own context, RefusedViewStep.done is then run for the
        // sheet, and idle lets the pager's child fragments attach before they are searched.
        sheet.initSheet(sheet.requireContext());
        RefusedViewStep.done(sheet);
        idle();
        // The search goes down two fragment managers: the sheet holds LayoutListFragment, which
        // holds one LayoutChooseFragment per category, and only the resumed page is the one shown.
        for (Fragment list : sheet.getChildFragmentManager().getFragments()) {
            if (list instanceof LayoutListFragment) {
                for (Fragment page : list.getChildFragmentManager().getFragments()) {
                    if (page instanceof LayoutChooseFragment && page.isResumed()) {
                        assertEquals("the shown page lists every layout", 0, ((LayoutChooseFragment) page).category);
                        return (LayoutChooseFragment) page;
                    }
                }
            }
        }
        throw new AssertionError("no layout page shown");
    }

    /** Taps the button that opens the sheet: the sheet stops at its signing check. Returns the sheet. */
    public static AddSlideDialog sheetRefused(FragmentActivity host, View button) {
        button.performClick();
        // The tap only queues the sheet; idle runs it, and the NullPointerException is caught by
        // assertThrows, after which the sheet is still found under its class name.
        assertThrows("the sheet stops at its signing check", NullPointerException.class, () -> idle());
        AddSlideDialog sheet = (AddSlideDialog) host.getSupportFragmentManager().findFragmentByTag(AddSlideDialog.class.getName());
        assertNotNull("the sheet was asked for", sheet);
        return sheet;
    }

    /** The first layout the page lists with the given number of cells. */
    public static ImageSource listed(LayoutChooseFragment page, int cells) {
        // Walks the adapter's items in order, so among several layouts with the same number of
        // cells the first listed wins; getCells().length is that number.
        for (Object item : page.adapter.items) {
            if (((ImageSource) item).getCells().length == cells) {
                return (ImageSource) item;
            }
        }
        throw new AssertionError("no layout of " + cells + " cells listed");
    }

    public static void tapLayout(LayoutChooseFragment page, ImageSource layout) {
        LayoutChooseAdapter adapter = page.adapter;
        // A layout that is not in the adapter's list gives -1 and fails the assert before any
        // click.
        int position = adapter.items.indexOf(layout);
        assertTrue("layout listed", position >= 0);
        // Calls the adapter's click listener directly with a throwaway View; only the position
        // selects the layout.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(page.requireContext()), position);
        idle();
    }

    @Before
    public void freshClickGuard() {
        // ClickGuard keeps the last click's time and id in static fields that outlive an editor;
        // zeroing them lets the first tap of each test through.
        ClickGuard.lastClickTime = 0L;
        ClickGuard.lastClickId = 0;
    }

    @After
    public void clearLayouts() {
        PresetStore.presets.clear();
    }

    // Returns the first ImageEditorPage in the given slide's column, or null when that slide has
    // none; gridOn(4) is the fifth slide, added after the editor's four.
    private static ImageEditorPage gridOn(int slide) {
        for (Object item : AppContainer.getInstance().getItemsInColumn(slide)) {
            if (item instanceof ImageEditorPage) {
                return (ImageEditorPage) item;
            }
        }
        return null;
    }

    @Test
    public void chosenLayoutLandsOnANewSlide() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        // A blank editor starts with four slides, so the new slide lands at column 4.
        assertEquals(4, vb.editView.getCanvasSize());

        AddSlideDialog sheet = sheetRefused(activity, vb.btnAddSlide);
        LayoutChooseFragment page = openLayoutList(activity, sheet);
        assertEquals("layouts and templates", 2, ((DialogAddSlideBinding) sheet.getBinding()).tabLayout.getTabCount());
        assertEquals("blank entry first, then every shipped layout", 14, page.adapter.items.size());
        ImageSource two = listed(page, 2);
        tapLayout(page, two);

        // The tap adds slide five, and its column holds a page whose layout is the tapped
        // ImageSource object itself.
        assertEquals("one more slide", 5, vb.editView.getCanvasSize());
        ImageEditorPage grid = gridOn(4);
        assertNotNull("a grid page on the new slide", grid);
        assertSame(two, grid.countryInfo);
        assertEquals("one cell per cell of the layout", 2, grid.items.size());
    }

    /**
     * The add-layer sheet's grid button opens the sheet with its flag: one page, the layout list, its tabs hidden.
     * The list's flags and its pages' category and flags go under hidden keys that read alike, so every page lists
     * every layout as opened from the main screen: in the editor a tapped layout goes on the page as a grid
     * (LayoutChooseFragment.showTemplatePage), and the sheet closes.
     */
    @Test
    public void gridButtonPutsTheChosenLayoutOnThePage() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        ClickGuard.lastClickTime = 0L;
        click(vb.btnAddLayer);
        AddLayerDialogFragment menu = (AddLayerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AddLayerDialogFragment.class.getName());
        AddSlideDialog sheet = sheetRefused(activity, ((DialogAddLayerBinding) menu.getBinding()).btnGrid);
        LayoutChooseFragment page = openLayoutList(activity, sheet);
        assertEquals("one page", 1, sheet.adapter.getItemCount());
        assertEquals(View.INVISIBLE, ((DialogAddSlideBinding) sheet.getBinding()).line.getVisibility());
        ImageSource three = listed(page, 3);
        tapLayout(page, three);
        // Waits until both the grid on slide 0 exists and the sheet is removed, since either alone
        // could still be pending.
        TestMedia.await(() -> gridOn(0) != null && !sheet.isAdded());

        assertEquals("no slide added", 4, vb.editView.getCanvasSize());
        assertSame(three, gridOn(0).countryInfo);
        assertEquals("one cell per cell of the layout", 3, gridOn(0).items.size());
    }

    /**
     * With the slide panel open, the sheet opens over it and the new slide is a step of the panel's own history (its
     * undo button turns on), not of the editor's. (Taking the step back fails on the grid page's snapshot, whose
     * Bundle keys are all hidden and so collide: the matrix is read back as null.)
     */
    @Test
    public void chosenLayoutFromSlidePanelIsAStepOfThePanel() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        click(vb.btnSlides);
        SlideFragment slides = (SlideFragment) activity.getSupportFragmentManager().findFragmentByTag(SlideFragment.class.getName());
        assertNotNull(slides);
        // The editor's own undo count is taken before the sheet opens, so the last check can show
        // the new slide left it unchanged.
        int editorSteps = HistoryNavigator.getInstance().state.undoStack.size();

        AddSlideDialog sheet = sheetRefused(activity, vb.btnAddSlide);
        // With the panel open, the sheet is added in R.id.full_container2 rather than in the
        // editor's usual container.
        assertEquals("the sheet opens over the slide panel", R.id.full_container2, sheet.getId());
        LayoutChooseFragment page = openLayoutList(activity, sheet);
        tapLayout(page, listed(page, 2));

        assertEquals(5, vb.editView.getCanvasSize());
        assertNotNull(gridOn(4));
        assertTrue("the slide panel stays", slides.isAdded());
        // The panel's history holds exactly one AddSlideAction, whose index 4 is the column of the
        // new fifth slide.
        assertEquals(1, slides.getHistoryManager().state.undoStack.size());
        assertEquals(4, ((AddSlideAction) slides.getHistoryManager().state.undoStack.peek()).index);
        assertTrue(slides.getUndoButton().isEnabled());
        assertEquals(editorSteps, HistoryNavigator.getInstance().state.undoStack.size());
    }
}
