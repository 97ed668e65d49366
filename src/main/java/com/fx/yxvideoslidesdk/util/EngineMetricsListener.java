package com.fx.yxvideoslidesdk.util;

/// Receives engine metrics reports.
public interface EngineMetricsListener {
    /**
     * Called with each metrics report.
     */
    void onReport(EngineMetrics.Report report);
}
