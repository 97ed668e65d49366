/*
 * Exercises the editor's layer model through CollageCanvas, LayerMenuAdapter, AngleTracker and
 * EditActionTracker. The first test works on the shared canvas from AppContainer: it adds a frame,
 * selects it, reads the menu built for it in three states, then duplicates and deletes. The second
 * fills a fresh canvas with the allowed number of video layers and checks that duplication is
 * refused until one is removed. The third traces rotation snapping step by step. The last checks
 * the action reports sent to AnalyticsTracker and the recent-action trail kept in preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * Editor core: an image layer is added to the canvas, selected, and the selected layer's menu
 * follows it (empty frame offers "add photo"; with a picture the photo tools; duplicate and
 * delete act on it; a locked layer dims its actions and shows "unlock").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorLayerJobTest {

    /**
     * Collects every row's action in menu order, so tests can check both what a menu offers and
     * where it sits.
     */
    private static List<MenuAction> actions(LayerMenuAdapter adapter) {
        List<MenuAction> list = new ArrayList<>();
        for (MenuItem2 item : adapter.getData()) {
            list.add(item.action);
        }
        return list;
    }

    /**
     * Binds the row for one action into a fresh holder, so its enabled state and text reflect the
     * layer as it is now; view type 0 is passed as it stands.
     */
    private static BaseViewHolder bind(LayerMenuAdapter adapter, FrameLayout parent, MenuAction action) {
        int position = actions(adapter).indexOf(action);
        assertTrue(action + " in menu", position >= 0);
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void addSelectAndActOnImageLayer() {
        Application app = RuntimeEnvironment.getApplication();
        // This canvas is shared, so every size field it depends on is set here before use.
        CollageCanvas canvas = AppContainer.getInstance();
        canvas.width = 1080;
        canvas.height = 1920;
        canvas.columns = 1;
        canvas.padRect.setEmpty(); // the process-wide canvas keeps the visible crop area an editor test left set

        // add an image frame: fitted into the canvas column and centred
        EditorLayer layer = canvas.addFrameItem(800, 600);
        layer.setStepIndex(1);
        assertEquals(1, canvas.getVisibleItems().size());
        assertEquals(540.0f, layer.getCenterX(), 1.0f);
        assertEquals(960.0f, layer.getCenterY(), 1.0f);
        // One pixel of slack allows for rounding; the frame must not end up wider than the canvas.
        assertTrue(layer.getWidth() <= 1080.0f + 1.0f);

        // select it: the canvas reports it as the selected layer
        canvas.updateSelection(layer);
        assertTrue(layer.selected);
        assertSame(layer, canvas.getSelectedChild());

        // the layer menu of an empty frame starts with "add photo"
        LayerMenuAdapter adapter = new LayerMenuAdapter(app);
        adapter.populateMenu(canvas.getSelectedChild());
        assertEquals(MenuAction.ADD_PHOTO, actions(adapter).get(0));
        assertFalse(actions(adapter).contains(MenuAction.CROP));

        // with a picture in it the photo tools are offered instead
        layer.hasContent = true;
        adapter.populateMenu(canvas.getSelectedChild());
        assertFalse(actions(adapter).contains(MenuAction.ADD_PHOTO));
        assertTrue(actions(adapter).contains(MenuAction.CROP));
        assertTrue(actions(adapter).contains(MenuAction.REPLACE));

        FrameLayout parent = new FrameLayout(app);
        BaseViewHolder duplicateRow = bind(adapter, parent, MenuAction.DUPLICATE);
        assertTrue(duplicateRow.itemView.isEnabled());

        // duplicate: a moved copy is added and becomes the selection
        EditLayer copy = canvas.duplicateItem(layer, 50.0f);
        assertNotNull(copy);
        assertEquals(2, canvas.getVisibleItems().size());
        assertSame(copy, canvas.getSelectedChild());
        assertFalse(layer.selected);
        assertEquals(layer.getCenterX() + 50.0f, copy.getCenterX(), 0.5f);

        // delete the copy: it leaves the canvas's layers
        canvas.deselectItem(copy);
        assertEquals(1, canvas.getVisibleItems().size());

        // a locked layer: its menu rows are dimmed, the lock row offers unlocking
        canvas.updateSelection(layer);
        // The lock is set without repopulating the menu, so rebinding the rows alone must pick it
        // up.
        layer.locked = true;
        duplicateRow = bind(adapter, parent, MenuAction.DUPLICATE);
        assertFalse(duplicateRow.itemView.isEnabled());
        BaseViewHolder lockRow = bind(adapter, parent, MenuAction.LOCK);
        // The expected label is read from the app's resources by that id instead of being compared
        // with a literal string.
        assertEquals(app.getString(2131886883), ((TextView) lockRow.getView(R.id.tv_menu)).getText().toString());
    }

    /** Duplicating a video layer is refused once the canvas holds the device's limit of videos. */
    @Test
    public void duplicateRefusedAtVideoLimit() {
        Application app = RuntimeEnvironment.getApplication();
        TimeUtils.deviceLimit = -1; // the limit is not read from the device yet
        // The test follows the same rule for the video limit: 8 at tier 2 or above, 6 below.
        int limit = DeviceTier.getTier(app) >= 2 ? 8 : 6;
        CollageCanvas canvas = new CollageCanvas();
        canvas.width = 1080;
        canvas.height = 1920;
        // first keeps the earliest added video, which is the one duplicated at the limit.
        AudioToggleLayer first = null;
        for (int i = 0; i < limit; i++) {
            AudioToggleLayer video = new AudioToggleLayer();
            video.stepIndex = i + 1;
            video.enabled = true;
            canvas.addItem(video);
            if (first == null) {
                first = video;
            }
        }
        // countMarkedLeaves must count every video just added, so it is the figure the limit is
        // compared with.
        assertEquals(limit, canvas.countMarkedLeaves());

        // At the limit duplicateItem returns null and adds nothing to the canvas.
        assertEquals(null, canvas.duplicateItem(first, 50.0f));
        assertEquals(limit, canvas.getVisibleItems().size());

        // after one video is deleted there is room for the copy again
        canvas.deselectItem(first);
        // Once first is gone, index 0 holds the next video that was added.
        AudioToggleLayer second = (AudioToggleLayer) canvas.getVisibleItems().get(0);
        EditLayer copy = canvas.duplicateItem(second, 50.0f);
        assertNotNull(copy);
        assertTrue(copy instanceof AudioToggleLayer);
        // Back at the limit: limit - 1 remaining videos plus the copy.
        assertEquals(limit, canvas.countMarkedLeaves());
    }

    /** Rotating a layer snaps it to a right angle, then holds it until 15 degrees more are turned. */
    @Test
    public void rotationSnapsToRightAngle() {
        EditorLayer layer = new EditorLayer();
        layer.scaledWidth = 100;
        layer.scaledHeight = 50;
        layer.resetToBase();
        // The layer starts at 88.5 degrees, 1.5 short of a right angle.
        layer.rotateBy(88.5f);
        final int[] snaps = {0};
        AngleTracker tracker = new AngleTracker(() -> snaps[0]++);

        // A 0.5 turn brings it close to 90, so the tracker returns 1.5, landing exactly on 90, and
        // fires the snap callback once.
        assertEquals(1.5f, tracker.adjustRotation(layer, 0.5f), 0.01f);
        assertEquals(1, snaps[0]);
        assertTrue(tracker.snapped);

        // the next small turns are swallowed while the snap holds
        for (int i = 0; i < 7; i++) {
            // Seven turns of -2 make 14 degrees, under the 15 that ends the hold, so each one
            // returns 0.
            assertEquals(0.0f, tracker.adjustRotation(layer, -2.0f), 0.0f);
        }
        // past 15 degrees the rotation passes through again
        assertEquals(2.0f, tracker.adjustRotation(layer, -2.0f), 0.0f);
        assertEquals(1, snaps[0]);
    }

    /**
     * Menu actions used on layers are tracked per layer kind and reported when the edit is saved;
     * the recent-action trail (newest first, repeats folded) is reported on exit and then cleared.
     */
    @Test
    public void menuActionsTrackedAndReported() {
        EditActionTracker tracker = new EditActionTracker();
        // Two image layers and one video layer are marked, so the save must report two image
        // events and one video event.
        tracker.markOperation(new EditorLayer(), "Crop");
        tracker.markOperation(new EditorLayer(), "Filter");
        tracker.markOperation(new AudioToggleLayer(), "Mute");
        // The event list is shared, so it is cleared to count only this save's reports.
        AnalyticsTracker.events.clear();
        tracker.logAddLayers();
        int imageReports = 0;
        int videoReports = 0;
        for (Object name : AnalyticsTracker.events) {
            if ("ImageSelectSave".equals(name)) {
                imageReports++;
            } else if ("VideoSelectSave".equals(name)) {
                videoReports++;
            }
        }
        assertEquals(2, imageReports);
        assertEquals(1, videoReports);

        BooleanPref trail = (BooleanPref) BillingManager.recentActionsPref.getValue();
        tracker.recordAction("Crop");
        tracker.recordAction("Crop");
        tracker.recordAction("Filter");
        // Crop, Crop, Filter gives "Filter/Crop": newest first, and the repeated Crop is stored
        // once.
        assertEquals("Filter/Crop", AdManager.getString(trail, ""));

        AnalyticsTracker.events.clear();
        tracker.logExit(false);
        assertEquals(1, AnalyticsTracker.events.size());
        // logExit(false) reports a single event whose name ends in "_Exit", and the stored trail
        // is emptied afterwards.
        assertTrue(String.valueOf(AnalyticsTracker.events.get(0)).endsWith("_Exit"));
        assertEquals("", AdManager.getString(trail, ""));
    }
}
