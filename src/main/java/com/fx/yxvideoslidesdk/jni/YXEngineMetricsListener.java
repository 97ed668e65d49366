package com.fx.yxvideoslidesdk.jni;

/**
 * 运行时指标订阅监听器。
 */
public interface YXEngineMetricsListener {

    /**
     * 指标上报回调。
     */
    void onReport(
              String module
            , String event
            , String detail
            , long id
            , long timestamp
            , String valText
            , int metric
            , String[] keys
            , String[] vals
            , String[] int64Keys
            , long[] int64Vals
            , String[] f64Keys
            , double[] f64Vals
            , String[] textKeys
            , String[] textVals
    );
}
