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
     * Report exporter is finished successfully.
     */
    void onExporterFinish(String filePath);

    /**
     * Report exporter has failed.
     */
    void onExporterFailed(int error, String msg);
}
