package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FCMHelper;
import unnamed.FirebaseApps;

/** J01: the start's Firebase steps run without a network or Firebase options and report that FCM is off. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseStartTest {

    @Test
    public void firebaseStepsRunWithoutOptions() {
        Context context = RuntimeEnvironment.getApplication();
        FCMHelper.log(3, "FCMHelper", "init");
        assertTrue(FirebaseApps.getApps().isEmpty());
        assertNull("no google_app_id in the resources, so no default app", FirebaseApps.initializeApp(context));
        assertTrue("App then logs \"FirebaseApp is Empty\" and skips the token", FirebaseApps.getApps().isEmpty());
        try {
            FirebaseApps.getInstance();
            fail("no default app");
        } catch (IllegalStateException expected) {
            // App catches it, logs it and reports it; the sender id is not read.
        }
    }
}
