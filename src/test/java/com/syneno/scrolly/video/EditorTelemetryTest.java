/*
 * Installs a telemetry listener with a failure-only, aggregated config, fires the engine's
 * self-test report and waits until the app's analytics tracker holds the matching event. The
 * listener is always removed in the finally block, so later tests run without it.
 */
package com.syneno.scrolly.video;

import static org.junit.Assert.assertTrue;

import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.util.AmbientEventPolicy;
import com.fx.yxvideoslidesdk.util.EngineEventId;
import com.fx.yxvideoslidesdk.util.EventDelivery;
import com.fx.yxvideoslidesdk.util.ReportPolicy;
import com.fx.yxvideoslidesdk.util.Telemetry;
import com.fx.yxvideoslidesdk.util.TelemetryConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AnalyticsTracker;
import unnamed.TelemetryListener;

/** The video engine's reports reach the app's analytics through the editor's sink. */
@RunWith(RobolectricTestRunner.class)
public class EditorTelemetryTest {
    @Test
    public void engineReportIsLoggedAsAnAppEvent() {
        // Install sits before the try, so the finally block only uninstalls after an install has
        // returned; if install throws, there is nothing to undo.
        Telemetry.install(new TelemetryListener(19, RuntimeEnvironment.getApplication()),
                new TelemetryConfig(5, EngineEventId.ALL, ReportPolicy.FAILURE_ONLY, 0,
                        EventDelivery.AGGREGATED, AmbientEventPolicy.DROP, true));
        try {
            assertTrue(Telemetry.emitSelfTest());
            // The shared event list is polled rather than read once, so the test also passes when
            // the event is recorded some time after emitSelfTest returns.
            TestMedia.await(() -> AnalyticsTracker.events.contains("sdk_selftest_start"));
        } finally {
            Telemetry.uninstall();
        }
    }
}
