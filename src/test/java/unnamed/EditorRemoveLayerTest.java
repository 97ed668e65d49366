/*
 * Checks two editor behaviours. The first test puts two frame layers on the canvas returned by
 * AppContainer.getInstance, selects the second, and removes the layers one at a time, checking the
 * item list and the selection after each removal. The second test pairs a TimedRunnable timeout
 * with a ClickTask over one AtomicBoolean. It then checks that whichever of the two runs first is
 * the only one that adds to the report list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Editor: deleting a layer takes it off the canvas and the selection stays on the layer it was on (none when the
 * deleted layer was the selected one); an editor step reports once, whether it finishes or its timeout fires first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorRemoveLayerTest {

    @Test
    public void removingALayerKeepsTheSelectionOnTheSameLayer() {
        CollageCanvas canvas = AppContainer.getInstance();
        // clearItems runs first so that layers already on this canvas can't change the item counts
        // asserted below.
        canvas.clearItems();
        canvas.width = 1080;
        canvas.height = 1920;
        canvas.columns = 1;
        EditorLayer first = canvas.addFrameItem(800, 600);
        first.setStepIndex(1);
        EditorLayer second = canvas.addFrameItem(400, 300);
        second.setStepIndex(2);

        // Selecting the later-added layer lets the first removal take a layer that is not the
        // selected one.
        canvas.updateSelection(second);
        assertSame(second, canvas.getSelectedChild());

        // a layer below the selected one goes: the selected layer stays selected
        canvas.removeLayer(first);
        assertEquals(1, canvas.getItemList().size());
        assertSame(second, canvas.getSelectedChild());

        // the selected layer goes: nothing is selected
        canvas.removeLayer(second);
        assertTrue(canvas.getItemList().isEmpty());
        assertNull(canvas.getSelectedChild());
    }

    @Test
    public void aTimedStepReportsOnlyOnce() {
        List<Object> reports = new ArrayList<>();
        AtomicBoolean handled = new AtomicBoolean(false);
        Handler handler = new Handler(Looper.getMainLooper());
        // The timeout and the step share one flag, and that flag decides which of them may still
        // report; both hand their report to the same list.
        TimedRunnable timeout = new TimedRunnable(7, handled, "state", reports::add);
        ClickTask done = new ClickTask(handled, handler, timeout, reports::add, 2);

        // the step finishes first: its result is handed on, the timeout no longer reports
        done.invoke(Boolean.TRUE);
        timeout.run();
        assertEquals(1, reports.size());
        assertEquals(Boolean.TRUE, reports.get(0));

        // the timeout fires first: it reports "not done" and the late result is dropped
        reports.clear();
        // A fresh flag and a fresh pair start the second round, so nothing left over from the
        // first round decides the outcome.
        AtomicBoolean handled2 = new AtomicBoolean(false);
        TimedRunnable timeout2 = new TimedRunnable(7, handled2, "state", reports::add);
        ClickTask done2 = new ClickTask(handled2, handler, timeout2, reports::add, 2);
        timeout2.run();
        done2.invoke(Boolean.TRUE);
        assertEquals(1, reports.size());
        // The cast expects the timeout's report to be a Boolean; false is its "not done" answer,
        // while the late TRUE must not appear.
        assertFalse((Boolean) reports.get(0));
    }
}
