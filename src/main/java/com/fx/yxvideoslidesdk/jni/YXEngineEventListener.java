package com.fx.yxvideoslidesdk.jni;

/**
 * 引擎事件订阅监听器。
 */
public interface YXEngineEventListener {

    /**
     * 事件回调。
     *
     * @param id         事件ID
     * @param severity   严重级别
     * @param category   事件分类
     * @param module     模块名
     * @param event      事件名
     * @param detail     自由文本
     * @param keys       上下文键数组
     * @param vals       上下文值数组
     */
    void onEvent(int id, int severity, int category, String module, String event, String detail, String[] keys, String[] vals);
}
