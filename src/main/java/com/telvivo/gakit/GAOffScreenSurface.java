package com.telvivo.gakit;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

/**
 * Gives the native renderer a Surface with no view, backed by a SurfaceTexture.
 */
public class GAOffScreenSurface {
    private Surface mSurface;
    private SurfaceTexture mSurfaceTexture;

    public Surface getSurface() {
        return this.mSurface;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // release() nulls both fields, so calling it again here after an explicit release does
        // nothing.
        release();
    }

    public GAOffScreenSurface() {
        this.mSurfaceTexture = null;
        this.mSurface = null;
        this.mSurfaceTexture = null;
        this.mSurface = null;
    }

    public boolean init() {
        // Texture name 0 is used. init always returns true.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        this.mSurfaceTexture = surfaceTexture;
        this.mSurface = new Surface(surfaceTexture);
        return true;
    }

    public void release() {
        // The Surface is released before the SurfaceTexture it wraps.
        Surface surface = this.mSurface;
        if (surface != null) {
            Log.d("libGA", "off screen surface release");
            this.mSurface.release();
            this.mSurface = null;
        }
        SurfaceTexture surfaceTexture = this.mSurfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.release();
            this.mSurfaceTexture = null;
        }
    }
}
