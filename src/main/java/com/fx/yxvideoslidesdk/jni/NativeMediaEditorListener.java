package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.model.EditorPlayState;

/**
 * Native media editor listener.
 */
public interface NativeMediaEditorListener {
    /**
     * Report play status change.
     */
    void onPlayStatusChanged(EditorPlayState playState);

    /**
     * Report an error has occurred.
     */
    void onError(int error, String msg);

    /**
     * Report 1st preview frame is rendered.
     */
    void onFirstFrameRendered();
}
