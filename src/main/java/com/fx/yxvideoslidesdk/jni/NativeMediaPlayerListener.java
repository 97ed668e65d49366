package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.model.PlayerState;

/**
 * Native media player listener.
 */
public interface NativeMediaPlayerListener {
    /** 准备完成，可开始播放。 */
    void onPrepared();

    /** 播放到末尾。 */
    void onCompletion();

    /** 状态变更。 */
    void onStateChanged(PlayerState state);

    /** 位置变化回调。 */
    void onPositionChanged(long currentMs, long totalMs);

    /** 缓冲进度。 */
    void onBufferingUpdate(int percent);

    /** 拖动完成回调，返回实际位置。 */
    void onSeekComplete(long posMs);

    /** 错误回调。 */
    void onError(int code, String msg);


    /** 首次渲染首帧。 */
    void onFirstFrameRendered();

    /** 视频尺寸变化。 */
    void onVideoSizeChanged(int width, int height);
}
