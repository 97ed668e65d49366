/*
 * Forwards each telemetry record from the video SDK to AnalyticsTracker, turning it into an event
 * name and a payload map on the thread that delivers the record.
 */
package unnamed;

import com.fx.yxvideoslidesdk.util.TelemetryPayloadKt;
import com.fx.yxvideoslidesdk.util.TelemetryRecord;
import com.fx.yxvideoslidesdk.util.TelemetrySink;

import java.util.Map;

/**
 * The editor's sink for the video engine's diagnostic records (kind 19, installed by
 * ImageEditActivity.onCreate): each record goes to the app's analytics under its tracker event
 * name, with its payload.
 */
public final class TelemetryListener implements TelemetrySink {
    public final int kind;
    public final Object owner;

    public TelemetryListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRecord(TelemetryRecord record) {
        String name = TelemetryPayloadKt.getTrackerEventName(record);
        // The 100 goes to toTrackerPayload as given. The name and payload then go to track with a
        // null second argument.
        Map<String, Object> payload = TelemetryPayloadKt.toTrackerPayload(record, 100);
        AnalyticsTracker.track(name, null, payload);
    }
}
