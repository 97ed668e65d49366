/*
 * Contract for a task engine: take a listener, start on a save path, then release.
 */
package com.fx.yxvideoslidesdk.media.internal;

import com.fx.yxvideoslidesdk.jni.NativeExporterListener;

public interface TaskBackend {

    void setListener(NativeExporterListener listener);

    void start(String savePath);

    void release();
}
