package com.fx.yxvideoslidesdk.jni;

/**
 * Native exporter listener.
 */
public interface NativeExporterListener {
    /**
     * Report progress update.
     */
    void onExporterProgress(float progress);

    /**
     * Report exporter is finished successfully, with the session metrics as JSON.
     */
    void onExporterFinish(String metricsJson);

    /**
     * Report exporter has failed.
     */
    void onExporterFailed(int error, String msg);
}
