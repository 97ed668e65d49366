/*
 * Starts the app as its main process and prepares what Robolectric leaves out: network permissions
 * and a binder for the measurement service. It then taps Settings' Pro row and polls the
 * measurement SDK's own SQLite file until an event named SettingClick shows up in its raw_events
 * table. The process stub in AppMainProcessStartTest is undone after the class.
 */
package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fx.yxvideoslidesdk.TestMedia;
import com.google.android.gms.measurement.AppMeasurementService;
import com.syneno.scrolly.App;
import com.syneno.scrolly.AppMainProcessStartTest;
import com.syneno.scrolly.screens.SettingsRows;
import com.syneno.scrolly.ui.activity.SettingActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

/**
 * With the app started in its main process (Firebase up, offline), a tap on Settings' Pro row logs its click
 * event, and Firebase Analytics keeps it in its own event store on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {AppMainProcessStartTest.MainProcessPid.class})
public class AnalyticsStoreTest {

    @AfterClass
    public static void stopNamedProcess() {
        // Undoes the main-process setup shared with AppMainProcessStartTest, so later test classes
        // do not inherit it.
        AppMainProcessStartTest.stopNamedProcess();
    }

    /** Whether the measurement SDK's event table holds an event of that name. */
    private static boolean stored(Application app, String name) {
        // The SDK's database file is opened read-only, so reading it never interferes with the
        // SDK's writes.
        File db = app.getDatabasePath("google_app_measurement.db");
        // A missing file means the SDK has not stored anything yet: not stored.
        if (!db.exists()) {
            return false;
        }
        try (SQLiteDatabase read = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = read.rawQuery("SELECT name FROM raw_events WHERE name = ?", new String[]{name})) {
            return rows.moveToFirst();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    @Test
    public void aClickEventIsStoredByTheAnalyticsSdk() {
        Application app = RuntimeEnvironment.getApplication();
        // processVerified must be true: the pid stub made App accept this as its main process,
        // which is when Firebase starts.
        assertTrue(App.instance.processVerified);
        // What the device does and Robolectric doesn't: the install grants the manifest's normal permissions, and a
        // bind to the app's declared measurement service gets that service's binder.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The SDK looks at them again once a second of its clock has passed since it last found them missing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The bind intent carries the measurement service's START action; the service built by
        // Robolectric returns the binder that the shadow hands back to bindService.
        Intent bind = new Intent(app, AppMeasurementService.class).setAction("com.google.android.gms.measurement.START");
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                Robolectric.setupService(AppMeasurementService.class).onBind(bind));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Row 1 is the Pro row; its click logs the SettingClick event.
        SettingsRows.row(settings, 1).performClick();
        // Storage happens on the SDK's own threads, so the query is retried until it finds the
        // row.
        TestMedia.await(() -> stored(app, "SettingClick"));
    }
}
