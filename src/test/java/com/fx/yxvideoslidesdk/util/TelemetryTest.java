package com.fx.yxvideoslidesdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fx.yxvideoslidesdk.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    @Test
    public void installedSinkReceivesEngineReportsUntilUninstalled() {
        List<TelemetryRecord> records = new CopyOnWriteArrayList<>();
        assertFalse(Telemetry.emitSelfTest());

        Telemetry.install(records::add, new TelemetryConfig(5, EngineEventId.ALL, ReportPolicy.FAILURE_ONLY, 0,
                EventDelivery.AGGREGATED, AmbientEventPolicy.DROP, true));
        assertTrue(Telemetry.emitSelfTest());
        TestMedia.await(() -> !records.isEmpty());

        TelemetryRecord record = records.get(0);
        assertEquals("selftest.START", record.getName());
        assertEquals("sdk_selftest_start", TelemetryPayloadKt.getTrackerEventName(record));

        Telemetry.uninstall();
        assertFalse(Telemetry.emitSelfTest());
    }

    @Test
    public void subscriptionMaskHasOneBitPerEvent() {
        assertEquals(0b1001L, EngineEventIdKt.toSubscriptionMask(new java.util.HashSet<>(
                java.util.Arrays.asList(EngineEventId.CODEC_CREATE_FAILED, EngineEventId.CODEC_ERROR))));
        assertEquals(EngineEventId.DECODER_HANDOFF, EngineEventId.of(EngineEventId.DECODER_HANDOFF.getNativeId()));
    }
}
