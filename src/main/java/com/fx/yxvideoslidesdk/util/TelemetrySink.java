package com.fx.yxvideoslidesdk.util;

/**
 * Sink for diagnostic records.
 */
public interface TelemetrySink {
    /**
     * Called once for each record handed to this sink.
     */
    void onRecord(TelemetryRecord record);
}
