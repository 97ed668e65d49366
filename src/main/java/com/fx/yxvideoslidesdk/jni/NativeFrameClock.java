/*
 * Drives the native engine's frame clock from display vsync. requestVsync posts a Choreographer
 * frame callback. Until a Choreographer has been obtained, it instead posts to the main thread,
 * where postVsyncOnMain creates and caches one. Each callback passes its frame time in nanoseconds
 * to nPulse. A Choreographer frame callback runs once per post, so every further frame needs
 * another requestVsync; cancelVsync removes a pending callback.
 */
package com.fx.yxvideoslidesdk.jni;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Native frame clock helper functions.
 */
public final class NativeFrameClock {
    public static final NativeFrameClock INSTANCE;

    private static final Handler mainHandler;

    /**
     * Volatile because requestVsync and cancelVsync read it from any thread, while postVsyncOnMain
     * writes it.
     */
    private static volatile Choreographer choreographer;

    /**
     * A single shared instance, so removeFrameCallback in cancelVsync matches the callback that
     * requestVsync posted.
     */
    private static final Choreographer.FrameCallback frameCallback;

    private NativeFrameClock() {
    }

    static {
        NativeFrameClock instance = new NativeFrameClock();
        INSTANCE = instance;
        mainHandler = new Handler(Looper.getMainLooper());
        frameCallback = frameTimeNanos -> onVsyncFrame(frameTimeNanos);
    }

    public static final native void nSetVsyncDriven(boolean enabled);

    public static final native void nPulse(long frameTimeNanos);

    private static final void pulseFrame(long frameTimeNanos) {
        nPulse(frameTimeNanos);
    }

    public static final void onVsyncFrame(long frameTimeNanos) {
        pulseFrame(frameTimeNanos);
    }

    public static final void requestVsyncOnMain() {
        postVsyncOnMain();
    }

    public static final void requestVsync() {
        Choreographer choreographer = NativeFrameClock.choreographer;
        if (choreographer != null) {
            choreographer.postFrameCallback(frameCallback);
        } else {
            // The Choreographer is created lazily on the main thread
            mainHandler.post(() -> requestVsyncOnMain());
        }

    }

    public static final void cancelVsync() {
        Choreographer choreographer = NativeFrameClock.choreographer;
        // While no Choreographer exists yet, nothing is removed, and a request still queued on
        // mainHandler will post its callback later.
        if (choreographer != null) {
            choreographer.removeFrameCallback(frameCallback);
        }

    }

    private static final void postVsyncOnMain() {
        Choreographer current = choreographer;
        // requestVsync reaches this through mainHandler, so Choreographer.getInstance returns and
        // caches the main thread's instance.
        if (current == null) {
            current = Choreographer.getInstance();
            choreographer = current;
        }

        current.postFrameCallback(frameCallback);
    }

}
