package com.fx.yxvideoslidesdk.jni;

/**
 * 运行时指标订阅监听器。
 */
public interface YXEngineMetricsListener {

    /**
     * 指标上报回调。
     */
    void onReport(
              String phase
            , String sessionId
            , String scene
            , long startEpochMs
            , long costMs
            , String status
            , int errorCode
            , String[] tagKeys
            , String[] tagValues
            , String[] metricLongKeys
            , long[] metricLongValues
            , String[] metricDoubleKeys
            , double[] metricDoubleValues
            , String[] metricStringKeys
            , String[] metricStringValues
    );
}
