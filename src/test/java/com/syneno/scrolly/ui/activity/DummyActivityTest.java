package com.syneno.scrolly.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J02: the launcher shows its splash and, after at most 3 s, hands on to the main shell. */
@RunWith(RobolectricTestRunner.class)
public class DummyActivityTest {

    @Test
    public void launcherHandsOnToMainActivity() {
        DummyActivity activity = Robolectric.buildActivity(DummyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.syneno.scrolly.ui.activity.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
