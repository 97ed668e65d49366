/*
 * Runs with App as the application and the MainProcessPid shadow from AppMainProcessStartTest, so
 * App.onCreate takes its main-process path and Firebase is initialized. The class-level hooks keep
 * the shadow's static named process in step across classes: a dead process is dropped before the
 * class runs, and any process left over is destroyed after it. The test reads the default
 * FirebaseApp's options, then taps Settings' version row to reach the token action.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syneno.scrolly.App;
import com.syneno.scrolly.AppMainProcessStartTest;
import com.syneno.scrolly.ui.activity.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * With Firebase up: App.onCreate in the main process starts the default Firebase app from the app's
 * resources (a placeholder project; the tests run offline); four quick taps on Settings' version row and a long
 * press ask Firebase Messaging for the push token (the delayed FCM test), which answers without a crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {AppMainProcessStartTest.MainProcessPid.class})
public class SettingsFirebaseTest {

    /** A process named after the package that an earlier class ended is started again. */
    @BeforeClass
    public static void freshNamedProcess() {
        // Only a process that is no longer alive is dropped; a live one is kept for reuse.
        if (AppMainProcessStartTest.MainProcessPid.named != null && !AppMainProcessStartTest.MainProcessPid.named.isAlive()) {
            AppMainProcessStartTest.MainProcessPid.named = null;
        }
    }

    @AfterClass
    public static void stopNamedProcess() {
        if (AppMainProcessStartTest.MainProcessPid.named != null) {
            // Destroyed and then nulled, so the next class that uses the shadow starts without a
            // leftover process.
            AppMainProcessStartTest.MainProcessPid.named.destroy();
            AppMainProcessStartTest.MainProcessPid.named = null;
        }
    }

    @Test
    public void fourTapsOnTheVersionAskFirebaseForTheToken() {
        FirebaseApp app = FirebaseApp.getInstance();
        // The project id is read from the options App.onCreate built from the app's resources.
        assertEquals("demo-scrolly", app.getOptions().getProjectId());
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View version = SettingsRows.row(settings, 19);
        // Four taps and then a long press pick this action; the other tests use two taps for the
        // language picker and five for debug mode.
        for (int i = 0; i < 4; i++) {
            version.performClick();
        }
        assertTrue(version.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first runs the posted work of the token request before the screen's state is
        // checked.
        assertFalse(settings.isFinishing());
    }
}
