package com.fx.yxvideoslidesdk.jni;

/**
 * 视频帧捕获监听器。
 * 定义视频帧捕获过程中的各种事件回调。
 */
public interface NativeFrameCaptureListener {

    /**
     * 当接收到新的帧像素数据时调用。
     * @param pixelsBytes 帧像素数据的字节数组，使用RGBA格式
     * @param width 捕获帧的宽度（像素）
     * @param height 捕获帧的高度（像素）
     */
    void onFramePixels(byte[] pixelsBytes, int width, int height);

    /**
     * 当帧捕获发生错误时调用。
     * @param errorCode 错误码
     * @param errorMsg 错误信息描述
     */
    void onFrameCaptureFailed(int errorCode, String errorMsg);
}
