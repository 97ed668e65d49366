/*
 * Follows the background panel from pick to page. The test puts one background item into a pack in
 * the template repository and opens the panel from the editor's button. It finds the list
 * sub-fragment among the panel's children, waits for that list's adapter to fill, and fires the
 * adapter's item listener for row 0. The page's background info must then hold that very item, the
 * adapter must mark index 0 as selected, and the undo stack must have grown by exactly one.
 */
package com.syneno.scrolly.editor.canvas;

import com.fx.yxvideoslidesdk.TestMedia;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.idle;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BackgroundAdapter;
import unnamed.BackgroundFragment;
import unnamed.BackgroundItem;
import unnamed.HistoryNavigator;
import unnamed.ImageBackgroundSubFragment;
import unnamed.LayerAnimator;
import unnamed.TemplateConfig;
import unnamed.TemplateRepository;

/**
 * Background: the editor's background button opens the background panel with its list; a tap on a background
 * sets it as the page's background and records an undo step. (No background pack ships in the app's source: the
 * list gets one entry here, as its loader would hand it one.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class BackgroundJobTest {

    @Test
    public void pickedBackgroundIsSetOnPage() throws Exception {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        // Counted before anything changes, so the last check can demand exactly one new undo step
        // from the pick.
        int stepsBefore = HistoryNavigator.getInstance().state.undoStack.size();
        // A background pack as the store serves it (its file's keys are hidden, so the config is handed over as read).
        BackgroundItem item = new BackgroundItem();
        item.uniqueName = "paper";
        // An empty JSON object gives the pack no settings of its own; its one item is added to its
        // list by hand.
        TemplateConfig pack = new TemplateConfig("backgrounds", new JSONObject());
        pack.items.add(item);
        // Added to the shared repository before the panel opens, so the list finds it when it
        // loads.
        TemplateRepository.getInstance().templateConfigs.add(pack);

        click(vb.btnBackground);
        BackgroundFragment panel = (BackgroundFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BackgroundFragment.class.getName());
        assertNotNull("background panel shown", panel);
        ImageBackgroundSubFragment list = null;
        // The loop keeps the last matching child, and null after it means the panel added no list
        // fragment.
        for (Fragment child : panel.getChildFragmentManager().getFragments()) {
            if (child instanceof ImageBackgroundSubFragment) {
                list = (ImageBackgroundSubFragment) child;
            }
        }
        assertNotNull("background list shown", list);
        BackgroundAdapter listed = list.adapter;
        // The adapter fills asynchronously, so the test waits for non-empty data before counting.
        TestMedia.await(() -> !listed.data.isEmpty());
        assertEquals("the panel lists the pack", 1, list.adapter.data.size());
        // The listener is called directly with position 0 rather than through a tapped row view,
        // so the recycler needs no layout.
        list.adapter.listener.onItemClick(0);
        idle();

        LayerAnimator background = vb.editView.getBackgroundInfo();
        assertNotNull(background);
        // assertSame demands the same instance, not an equal copy, so the page holds the object
        // created above.
        assertSame(item, background.item);
        assertEquals(0, list.adapter.selectedIndex);
        assertEquals(stepsBefore + 1, HistoryNavigator.getInstance().state.undoStack.size());
    }
}
