/*
 * Checks the first-open install-referrer flow. A process shadow registers a fake Play Store, with
 * a package, a referrer service, an intent filter and a binder, the first time App.onCreate asks
 * for its pid. This happens before App reads the referrer. After the main looper idles, the test
 * checks the fetched flag, the flag saved in MetaReferrer's prefs, the utm fields in
 * AttributionStore and the source that ReferrerReporter derives.
 */
package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.syneno.scrolly.App;
import com.syneno.scrolly.AppMainProcessStartTest;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AttributionStore;
import unnamed.BooleanPref;
import unnamed.MetaReferrer;
import unnamed.ReferrerReporter;

/**
 * On the first open App.onCreate reads the install referrer from Google Play's referrer service and keeps it with
 * its source; the Play Store here is a test's stand-in that answers with an ad click's referrer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {InstallAttributionTest.PlayStoreDevice.class})
public class InstallAttributionTest {
    // The test asserts two of its fields: utm_source google-play and gclid abc123.
    static final String REFERRER = "utm_source=google-play&utm_medium=cpc&gclid=abc123";

    /**
     * A device whose Play Store serves the install referrer: installed when App.onCreate first asks for its process
     * (before its referrer step), then the pid of the main process as in AppMainProcessStartTest.
     */
    @Implements(android.os.Process.class)
    public static class PlayStoreDevice extends AppMainProcessStartTest.MainProcessPid {
        /**
         * Static, so the Play Store is registered only once per class: on the first myPid call
         * that sees App.instance set.
         */
        static boolean installed;

        @Implementation
        protected static int myPid() {
            // App.instance is checked because myPid can run before App exists; registering then
            // would have no app to register on.
            if (!installed && App.instance != null) {
                installed = true;
                installPlayStore(App.instance);
            }
            // Same pid answer as AppMainProcessStartTest's shadow, so App still runs its
            // main-process start.
            return AppMainProcessStartTest.MainProcessPid.myPid();
        }
    }

    // Makes the package manager and bindService behave as if Play's referrer service is installed:
    // the package, the service, the intent filter for the bind action, and the binder returned for
    // that exact intent.
    static void installPlayStore(App app) {
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        // The service and its intent filter are both added so that resolving the bind action finds
        // this component.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(action));
        Intent bind = new Intent(action).setComponent(service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", REFERRER);
                        return details;
                    }
                });
    }

    @AfterClass
    public static void stopNamedProcess() {
        AppMainProcessStartTest.stopNamedProcess();
    }

    @Test
    public void firstOpenKeepsThePlayReferrerWithItsSource() {
        // The referrer is read asynchronously during start; idling lets the bind, the reply and
        // the saving all finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getBoolean((BooleanPref) AdConfig.referrerFetched.getValue(), false));
        assertEquals(1, MetaReferrer.prefs(RuntimeEnvironment.getApplication()).getInt("bu_flag", -1));
        assertEquals("google-play", AttributionStore.values.get("utm_source"));
        assertEquals("abc123", AttributionStore.values.get("gclid"));
        // The referrer source that ReferrerReporter derives from the saved referrer, with an empty
        // second argument, must be AD.
        assertEquals("AD", ReferrerReporter.sourceOf(MetaReferrer.referrer, ""));
    }
}
