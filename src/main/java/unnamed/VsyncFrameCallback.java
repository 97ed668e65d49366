package unnamed;

import android.view.Choreographer;

import io.flutter.embedding.engine.FlutterJNI;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public long frameTimeNanos;
    public final CallbackHolder callbackHolder;

    public VsyncFrameCallback(CallbackHolder callbackHolder, long frameTimeNanos) {
        this.callbackHolder = callbackHolder;
        this.frameTimeNanos = frameTimeNanos;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        long now = System.nanoTime();
        long delay = Math.max(0L, now - frameTimeNanos);
        CallbackHolder callbackHolder = this.callbackHolder;
        ((FlutterJNI) callbackHolder.flutterJNI).onVsync(delay, callbackHolder.refreshPeriodNanos, this.frameTimeNanos);
        callbackHolder.frameCallback = this;
    }
}
