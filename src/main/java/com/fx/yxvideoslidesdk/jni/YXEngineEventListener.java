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
     * @param code       错误码
     * @param message    自由文本
     * @param sessionId  会话ID（环境事件为空串）
     * @param scene      场景名
     * @param keys       上下文键数组
     * @param vals       上下文值数组
     */
    void onEvent(int id, int severity, int code, String message, String sessionId, String scene, String[] keys, String[] vals);
}
