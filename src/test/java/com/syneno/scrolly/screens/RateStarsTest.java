/*
 * Builds five StarCheckView instances in a bare activity, flags the last one as the fifth star and
 * drives StarRatingController directly. The main looper's clock is advanced with idleFor so that
 * the posted steps run in test time. Two seconds covers a plain fill, and five seconds covers a
 * fill followed by the clear and the shake. A second controller is used for the hinted run so
 * controller state does not carry over, though both share the same star views.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.syneno.scrolly.ui.weight.StarCheckView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

import unnamed.StarRatingController;

import static org.robolectric.Shadows.shadowOf;

/** The rate screen's row of five stars as RateFragment builds its StarRatingController; the hint fills them one by one, then clears them; a rating checks up to it. */
@RunWith(RobolectricTestRunner.class)
public class RateStarsTest {

    @Test
    public void hintFillsTheStarsInTurnAndARatingChecksUpToIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The star row alone (the rate page itself, in the result screen, is RateJobTest).
        StarCheckView[] row = new StarCheckView[5];
        // The controller gets the same view objects as row, so each star's checked field can be
        // read straight from the array.
        ArrayList stars = new ArrayList();
        for (int i = 0; i < row.length; i++) {
            row[i] = new StarCheckView(activity, null);
            stars.add(row[i]);
        }
        // Only the last star is flagged, and that is where the end record, shakeTrigger, is
        // expected to be set.
        row[4].setStar5(true);
        StarRatingController controller = new StarRatingController(stars);

        // A plain fill (no replay): the stars check one by one, every 160 ms, and the last one gets the end record.
        controller.animateStep(0, 4, false);
        // Right after the call only the first star is checked; the remaining stars wait for posted
        // steps.
        assertTrue(row[0].checked);
        assertFalse(row[1].checked);
        // With the first star checked at once and four more at 160 ms each, the fill ends about
        // 640 ms later, well within two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (StarCheckView star : row) {
            assertTrue(star.checked);
        }
        assertNotNull(row[4].shakeTrigger);

        // What RateFragment's delayed task (DelayedRunnable2 kind 15) runs: after the fill, the last star's wiggle
        // clears the row again and the hint shake runs for 2 s.
        StarRatingController hint = new StarRatingController(stars);
        hint.animateStep(0, 4, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (StarCheckView star : row) {
            assertFalse(star.checked);
        }
        // A null lock is expected once the hinted run has ended.
        assertNull(hint.lock);

        // A rating picked by the user: stars up to it checked, the rest not.
        hint.setProgress(2);
        assertTrue(hint.dirty);
        assertTrue(row[0].checked);
        assertTrue(row[2].checked);
        assertFalse(row[3].checked);
        assertFalse(row[4].checked);
    }
}
