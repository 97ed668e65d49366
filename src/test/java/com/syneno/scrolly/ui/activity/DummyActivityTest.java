/*
 * Builds the launcher activity, checks that nothing has been started yet, advances the main looper
 * by 3 s and then expects an intent for MainActivity and the launcher to be finishing.
 */
package com.syneno.scrolly.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.collage.carousel.insmix.R;

/** The launcher shows its splash and, after at most 3 s, hands on to the main shell. */
@RunWith(RobolectricTestRunner.class)
public class DummyActivityTest {

    @Test
    public void launcherHandsOnToMainActivity() {
        // The launcher counts its 3 s from onCreate on the real clock; its layout is inflated once first, so the
        // host's first-time class loading under a loaded machine doesn't use them up.
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_dummy, null);
        DummyActivity activity = Robolectric.buildActivity(DummyActivity.class).setup().get();
        // peek leaves the started-intent queue as it is, so getNextStartedActivity below still
        // finds the hand-off.
        assertNull("no hand-off before the splash time", shadowOf(activity).peekNextStartedActivity());

        // idleFor moves the looper clock on by 3 s and runs the tasks that fall due in that time;
        // the plain idle after it runs anything those tasks post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.syneno.scrolly.ui.activity.MainActivity", next.getComponent().getClassName());
        // Besides starting MainActivity, the launcher must finish itself so it doesn't stay on the
        // back stack.
        assertTrue(activity.isFinishing());
    }
}
