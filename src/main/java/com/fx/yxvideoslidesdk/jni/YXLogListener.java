package com.fx.yxvideoslidesdk.jni;

/**
 * 引擎日志监听器。
 */
public interface YXLogListener {

    /**
     * 日志输出回调
     *
     * @param level     日志等级
     * @param tag       日志标签
     * @param file      源文件名
     * @param line      源文件行号
     * @param message   日志正文
     */
    void onLog(int level, String tag, String file, int line, String message);
}
